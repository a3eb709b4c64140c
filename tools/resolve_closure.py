import re,subprocess,os,sys,xml.etree.ElementTree as ET
M=os.path.expanduser('~/.m2/repository')
NS='{http://maven.apache.org/POM/4.0.0}'
def vkey(v): return [(0,int(x)) if x.isdigit() else (1,x) for x in re.split(r'[.-]',v)]
def pompath(g,a,v): return f"{M}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
def getpom(g,a,v):
    p=pompath(g,a,v)
    if not os.path.exists(p):
        subprocess.run(['mvn','-q','dependency:get','-Dtransitive=false',f'-Dartifact={g}:{a}:{v}:pom'],capture_output=True)
    return p if os.path.exists(p) else None
def parse(p):
    t=ET.parse(p).getroot()
    pk=t.find(NS+'packaging'); pk=pk.text if pk is not None else 'jar'
    deps=[]
    ds=t.find(NS+'dependencies')
    if ds is not None:
        for d in ds.findall(NS+'dependency'):
            f=lambda n:(d.find(NS+n).text if d.find(NS+n) is not None else None)
            if f('scope') in ('test','provided','system') or f('optional')=='true': continue
            v=f('version')
            if v is None: continue
            v=v.strip('[]()').split(',')[0]
            deps.append((f('groupId'),f('artifactId'),v))
    return pk,deps
roots=[l.split(':') for l in sys.argv[1:]]
best={}
queue=[tuple(r) for r in roots]
seen=set()
while queue:
    g,a,v=queue.pop()
    if (g,a,v) in seen: continue
    seen.add((g,a,v))
    # prefer -android variant
    if not a.endswith('-android') and getpom(g,a+'-android',v):
        queue.append((g,a+'-android',v)); continue
    p=getpom(g,a,v)
    if not p: print("MISSING",g,a,v,file=sys.stderr); continue
    pk,deps=parse(p)
    k=(g,a)
    if k not in best or vkey(v)>vkey(best[k][0]): best[k]=(v,pk)
    for d in deps: queue.append(d)
# re-resolve packaging for best versions
for (g,a),(v,pk) in sorted(best.items()):
    print(f"{g}:{a}:{v}:{pk}")
