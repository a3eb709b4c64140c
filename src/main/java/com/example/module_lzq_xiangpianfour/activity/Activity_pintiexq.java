/*
 * Template editor for one of six collage layouts chosen by the "type" extra. Only the matching
 * container is made visible. Tapping a photo slot asks for image-read permission, then opens
 * PictureSelector. The first pick is recompressed to a low-quality JPEG via Base64 and loaded with
 * Glide into that slot, usually through a mask transform. Template 4 has two slots that can be
 * filled separately or together. The save button draws the visible container into a bitmap and
 * writes it out as a .jpg through DownBitmap.
 */
package com.example.module_lzq_xiangpianfour.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_xiangpianfour.R;
import com.example.module_lzq_xiangpianfour.databinding.ActivityPintiexqLayoutBinding;
import com.example.module_lzq_xiangpianfour.utils.GlideRoundTransform;
import com.example.module_lzq_xiangpianfour.utils.GlideRoundTransform_zhezhao;
import com.example.module_lzq_xiangpianfour.utils.HandlerUtils;
import com.fenghuajueli.libbasecoreui.utils.BitmapUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.dorvevo.common.utils.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_pintiexq extends BaseMvvmActivity<ActivityPintiexqLayoutBinding, BaseViewModel> {
    /**
     * Base64 of the most recently picked image. Every pick overwrites it, and it is read right
     * after being set.
     */
    private String imagepath = null;
    /**
     * Template id from the intent, expected to be "1" to "6". setData, setImages and the save
     * handler all call equals on it, so the extra must be present.
     */
    private String mType;

    @Override
    public int initLayout() {
        return R.layout.activity_pintiexq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // Read before onclick and setData, because both depend on it.
        mType = getIntent().getStringExtra("type");
        onclick();

        setData();
    }

    /**
     * Layout containers not matched stay as the layout declares them. Any other value shows no
     * template.
     */
    private void setData(){
        if (mType.equals("1")) {
            binding.rlPintieall1.setVisibility(View.VISIBLE);
        } else if (mType.equals("2")) {
            binding.rlPintieall2.setVisibility(View.VISIBLE);
        } else if (mType.equals("3")) {
            binding.rlPintieall3.setVisibility(View.VISIBLE);
        } else if (mType.equals("4")) {
            binding.rlPintieall4.setVisibility(View.VISIBLE);
        } else if (mType.equals("5")) {
            binding.rlPintieall5.setVisibility(View.VISIBLE);
        } else if (mType.equals("6")) {
            binding.rlPintieall6.setVisibility(View.VISIBLE);
        }
    }

    private void onclick() {
        binding.ivPintiexqback.setOnClickListener(v -> {
            finish();
        });
        // Slots 1, 2, 3, 5 and 6 share setImages, which looks at mType to pick the target view and
        // mask. So a tap on slot 1 with mType "3" would still fill slot 3's view.
        binding.ivPintieall1.setOnClickListener(v -> {
            setImages();
        });
        binding.ivPintieall2.setOnClickListener(v -> {
            setImages();
        });
        binding.ivPintieall3.setOnClickListener(v -> {
            setImages();

        });

        // Template 4's first slot has its own picker. It always writes into ivPintieall41 with
        // mask a_pf_pt_mb_6, whatever mType is.
        binding.ivPintieall41.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            JtXXPermissions.INSTANCE.requestPermission(Activity_pintiexq.this, "", list, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Up to two images may be selected, but this handler uses only result.get(0).
                    PictureSelector.create(Activity_pintiexq.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(2)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Assumes the result holds at least one item.
                                    String path = result.get(0).getRealPath();
                                    File file = new File(path);
                                    // Quality 10 out of 100. The bitmap shown is the decoded
                                    // low-quality JPEG, not the original file.
                                    imagepath = compressImageToBase64(file, 10);
                                    if (imagepath == null) return;
                                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imagepath);
                                    // The mask resource is decoded again on every pick, not
                                    // cached.
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_6);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall41);
                                }

                                @Override
                                public void onCancel() {
                                    // The cancel toast is posted through HandlerUtils rather than
                                    // shown directly from the callback.
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                    return null;
                }
            });
        });

        // Mirror of the ivPintieall41 handler, writing into template 4's second slot with the same
        // mask.
        binding.ivPintieall42.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            JtXXPermissions.INSTANCE.requestPermission(Activity_pintiexq.this, "", list, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    PictureSelector.create(Activity_pintiexq.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(2)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // As above, only the first selected image is used.
                                    String path = result.get(0).getRealPath();
                                    File file = new File(path);
                                    imagepath = compressImageToBase64(file, 10);
                                    if (imagepath == null) return;
                                    Bitmap bitmap = BitmapUtils.base64ToBitmap(imagepath);
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_6);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall42);

                                }

                                @Override
                                public void onCancel() {
                                    HandlerUtils.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                    return null;
                }
            });

        });

        binding.ivPintieall5.setOnClickListener(v -> {
            setImages();

        });

        binding.ivPintieall6.setOnClickListener(v -> {
            setImages();
        });


        // Saving asks for both image-read and external-storage-write permission before capturing
        // anything.
        binding.rlPintiexqbaocun.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            JtXXPermissions.INSTANCE.requestPermission(Activity_pintiexq.this, "", list, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Captures the container matching mType, the same one setData made visible, so
                    // the saved image is what the user sees.
                    if (mType.equals("1")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall1);
                        try {
                            // The null and ".jpg" arguments are passed through to DownBitmap. An
                            // IOException while writing is reported with a toast.
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mType.equals("2")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall2);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mType.equals("3")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall3);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mType.equals("4")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall4);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mType.equals("5")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall5);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    } else if (mType.equals("6")) {
                        Bitmap bitmap = takeScreenshot(binding.rlPintieall6);
                        try {
                            DownBitmap.saveBitmap2File(Activity_pintiexq.this, bitmap, null, ".jpg");
                        } catch (IOException e) {
                            Toast.makeText(Activity_pintiexq.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return null;
                }
            });
        });

    }

    /**
     * Shared picker for the single-slot templates and for template 4's combined fill. The
     * permission callback opens the gallery, and the result callback routes the image by mType.
     */
    private void setImages() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Manifest.permission.READ_MEDIA_IMAGES);
        JtXXPermissions.INSTANCE.requestPermission(Activity_pintiexq.this, "", list, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(Activity_pintiexq.this)
                        .openGallery(SelectMimeType.ofImage())
                        .isDisplayCamera(false)
                        .setMaxSelectNum(2)
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The first selection is always converted here, even for template
                                // 4, which converts its picks again inside its own branch.
                                String path = result.get(0).getRealPath();
                                File file = new File(path);
                                imagepath = compressImageToBase64(file, 10);
                                if (imagepath == null) return;
                                Bitmap bitmap = BitmapUtils.base64ToBitmap(imagepath);
                                // Template 1 gets plain GlideRoundTransform with no mask. The
                                // other single-slot templates each use their own mask resource.
                                if (mType.equals("1")) {
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform(Activity_pintiexq.this, 5)).into(binding.ivPintieall1);
                                } else if (mType.equals("2")) {
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_9);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall2);
                                } else if (mType.equals("3")) {
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_4);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall3);
                                } else if (mType.equals("4")) {
                                    // With one image only ivPintieall41 is filled. With two, the
                                    // first goes to ivPintieall41 and the second to ivPintieall42.
                                    // Neither view is touched for any other count.
                                    if (result.size() == 1) {
                                        String path1 = result.get(0).getRealPath();
                                        File file1 = new File(path1);
                                        Bitmap bitmap1 = BitmapUtils.base64ToBitmap(compressImageToBase64(file1, 10));
                                        Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this).load(bitmap1).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall41);
                                    } else if (result.size() == 2) {
                                        String path1 = result.get(0).getRealPath();
                                        File file1 = new File(path1);
                                        Bitmap bitmap1 = BitmapUtils.base64ToBitmap(compressImageToBase64(file1, 10));
                                        Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this).load(bitmap1).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall41);

                                        // The second selection goes through the same
                                        // compress-and-decode step as the first.
                                        String path2 = result.get(1).getRealPath();
                                        File file2 = new File(path2);
                                        Bitmap bitmap2 = BitmapUtils.base64ToBitmap(compressImageToBase64(file2, 10));
                                        if (bitmap2 == null) return;
                                        Bitmap bitmap_zzc2 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_6);
                                        Glide.with(Activity_pintiexq.this).load(bitmap2).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc2)).into(binding.ivPintieall42);
                                    }
                                } else if (mType.equals("5")) {
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_11);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall5);
                                } else if (mType.equals("6")) {
                                    Bitmap bitmap_zzc1 = BitmapFactory.decodeResource(Activity_pintiexq.this.getResources(), R.mipmap.a_pf_pt_mb_13);
                                    Glide.with(Activity_pintiexq.this).load(bitmap).transform(new GlideRoundTransform_zhezhao(Activity_pintiexq.this, 5, bitmap_zzc1)).into(binding.ivPintieall6);
                                }
                            }

                            @Override
                            public void onCancel() {
                                HandlerUtils.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(Activity_pintiexq.this, "取消选择", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                return null;
            }
        });
    }

    //base64压缩
    private String compressImageToBase64(File sourceFile, int reqSize) {
        // Decodes the file and re-encodes it as JPEG at quality reqSize (0 to 100), returning the
        // bytes as Base64. Any exception, such as decodeFile returning null for an unreadable file
        // so compress throws, is printed, toasted and turned into a null return.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath()); // 将源图片文件转换为Bitmap对象
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(); // 创建一个字节数组输出流对象

            // 将Bitmap对象以JPEG格式压缩到字节数组输出流中，并设置压缩质量为reqSize
            bitmap.compress(Bitmap.CompressFormat.JPEG, reqSize, outputStream);

            byte[] byteArray = outputStream.toByteArray(); // 将字节数组输出流的内容转换为字节数组

            // 使用Base64工具类将字节数组编码为Base64字符串，并指定编码模式为默认的Base64编码
            return Base64.encodeToString(byteArray, Base64.DEFAULT);

        } catch (Exception e) {
            // Callers stop on a null and leave their slot as it was.
            e.printStackTrace();
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Activity_pintiexq.this, "图片无法读取", Toast.LENGTH_SHORT).show();
                }
            });
            return null;
        }
    }

    // 截图方法
    public Bitmap takeScreenshot(View rootView) {
        // 创建一个与布局大小相同的Bitmap，这里使用ARGB_8888格式以支持透明背景
        Bitmap screenshot = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. The Canvas is backed by screenshot, so drawing the view writes its pixels into
        // that bitmap.
        Canvas canvas = new Canvas(screenshot);
        // 将布局绘制到Bitmap上
        rootView.draw(canvas);
        // Returned at full view size with no scaling.
        return screenshot;
    }
}
