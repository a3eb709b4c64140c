/* The project's layout id -> binding lookup that the data binding generator would make. */
package androidx.databinding;

import android.view.View;

/**
 * Resolves a layout resource id to a new generated binding for that layout, covering five layouts
 * from module_lzq_xiangpianfour, one from module_dyk_second and one from module_home.
 */
public class DataBinderMapperImpl {

    /**
     * The id is checked against each known layout in turn, and the first match builds a fresh
     * binding over the given view and component; nothing is cached, so every call creates a new
     * instance.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == com.example.module_lzq_xiangpianfour.R.layout.activity_pintieall_layout) {
            return new com.example.module_lzq_xiangpianfour.databinding.ActivityPintieallLayoutBindingImpl(component, view);
        }
        if (layoutId == com.example.module_lzq_xiangpianfour.R.layout.activity_pintiexq_layout) {
            return new com.example.module_lzq_xiangpianfour.databinding.ActivityPintiexqLayoutBindingImpl(component, view);
        }
        if (layoutId == com.example.module_lzq_xiangpianfour.R.layout.activity_pintus_layout) {
            return new com.example.module_lzq_xiangpianfour.databinding.ActivityPintusLayoutBindingImpl(component, view);
        }
        if (layoutId == com.example.module_lzq_xiangpianfour.R.layout.activity_zinku_layout) {
            return new com.example.module_lzq_xiangpianfour.databinding.ActivityZinkuLayoutBindingImpl(component, view);
        }
        if (layoutId == com.example.module_lzq_xiangpianfour.R.layout.fragment_xiangpianfour_layout) {
            return new com.example.module_lzq_xiangpianfour.databinding.FragmentXiangpianfourLayoutBindingImpl(component, view);
        }
        if (layoutId == com.example.module_dyk_second.R.layout.fragment_second_home) {
            return new com.example.module_dyk_second.databinding.FragmentSecondHomeBindingImpl(component, view);
        }
        if (layoutId == com.torvato.module_home.R.layout.fragment_soutu_setting) {
            return new com.torvato.module_home.databinding.FragmentSoutuSettingBindingImpl(component, view);
        }
        // Any layout id not listed above, 0 included, gets null, so a caller must handle having no
        // binding.
        return null;
    }
}
