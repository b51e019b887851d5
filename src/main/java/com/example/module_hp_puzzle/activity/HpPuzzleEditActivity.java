/*
 * Lets the user build a photo collage and save it as a JPEG. A puzzle view shows pictures in a
 * chosen layout, a horizontal list swaps layouts, and a seek bar tunes line size, corner radius or
 * padding. When the intent carries "puzzleType" and "puzzleTypePosition", the photo count and
 * starting layout are fixed by the list screen. Without them the gallery opens at once and the
 * count follows how many photos are picked. Placeholder bitmaps fill the slots until real photos
 * arrive, and each layout change clears the view and re-adds the same mBitmaps list. States from
 * the view model's LiveData rotate or flip the view, or choose through controlFlag which property
 * the seek bar drives.
 */
package com.example.module_hp_puzzle.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hp_puzzle.BR;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.adapter.HpPuzzleEditTypeAdapter;
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleEditBinding;
import com.example.module_hp_puzzle.puzzle_utils.DegreeSeekBar;
import com.example.module_hp_puzzle.puzzle_utils.PuzzleUtils;
import com.example.module_hp_puzzle.puzzle_utils.layout.slant.NumberSlantLayout;
import com.example.module_hp_puzzle.puzzle_utils.layout.straight.NumberStraightLayout;
import com.example.module_hp_puzzle.viewModel.HpPuzzleEditViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.dorvevo.common.utils.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpPuzzleEditActivity extends BaseMvvmActivity<ActivityHpPuzzleEditBinding, HpPuzzleEditViewModel> {

    /**
     * Values of controlFlag that choose what the seek bar edits: line size, corner radius or piece
     * padding.
     */
    private static final int FLAG_CONTROL_LINE_SIZE = 1;

    private static final int FLAG_CONTROL_CORNER = 2;

    private static final int FLAG_CONTROL_PADDING = 10;
    /**
     * Bitmaps shown in the slots, one per piece. The whole list is replaced by placeholders in
     * loadPhotoFromRes or by decoded picks in setInData, then handed to the view by loadPhoto.
     */
    private ArrayList<Bitmap> mBitmaps;
    /**
     * Starts at 0, which matches no flag, so scrolling changes nothing until state 4, 5 or 6 sets
     * one.
     */
    private int controlFlag;

    private HpPuzzleEditTypeAdapter hpPuzzleEditTypeAdapter;
    private List<PuzzleLayout> mDataTypeList;
    /**
     * Stays true if the intent extras are never read. While it is true, the gallery opens at start
     * and a selection resizes the puzzle to the number of photos picked.
     */
    private Boolean isSelectFile = true;
    /**
     * Number of photo slots, default 2. It also picks the layout family and the template list.
     */
    private int puzzleFileCount = 2;
    /**
     * Index into mDataTypeList of the template shown first.
     */
    private int puzzleTypePosition = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_puzzle_edit;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // 加载banner广告
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        viewModel.getCurrentType();
        // With no extras, getExtras returns null and the next call throws. The catch then keeps
        // the defaults and leaves isSelectFile true, so the gallery opens at the end of initView.
        try {
            Bundle bundle = getIntent().getExtras();
            puzzleFileCount = bundle.getInt("puzzleType");
            puzzleTypePosition = bundle.getInt("puzzleTypePosition");
            isSelectFile = false;

        } catch (Exception e) {
        }

        binding.returnTb.setOnClickListener(v -> finish());

        // Runs before the seek bar setup so getLineSize below reads the line size of 4 that
        // initData sets.
        initData();

        // Overrides the padding of 6 set in initData.
        binding.puzzleView.setPiecePadding(5);
        binding.degreeSeekBar.setPointColor(Color.BLACK);
        binding.degreeSeekBar.setTextColor(Color.BLACK);
        binding.degreeSeekBar.setCenterTextColor(Color.BLACK);
        binding.degreeSeekBar.setCurrentDegrees((int) binding.puzzleView.getLineSize());
        binding.degreeSeekBar.setDegreeRange(0, 30);
        binding.degreeSeekBar.setScrollingListener(new DegreeSeekBar.ScrollingListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScroll(int degrees) {
                // Degrees go to whichever property controlFlag last selected. A line size of 0
                // also turns off the outer border.
                switch (controlFlag) {
                    case FLAG_CONTROL_LINE_SIZE:
                        binding.puzzleView.setNeedDrawOuterLine(degrees != 0);
                        binding.puzzleView.setLineSize(degrees);
                        break;
                    case FLAG_CONTROL_CORNER:
                        // Clamped at 0 so the radius is never negative.
                        binding.puzzleView.setPieceRadian(Math.max(degrees, 0));
                        break;
                    case FLAG_CONTROL_PADDING:
                        binding.puzzleView.setPiecePadding(degrees);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrollEnd() {

            }
        });


        viewModel.getCurrentState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // State 1 rotates by 90 degrees, 2 and 3 flip, and 4 toggles grid lines. States 5
                // and 6 show the seek bar for corner radius or padding, and 0 does nothing.
                switch (integer) {
                    case 0:
                        break;
                    case 1:
                        binding.puzzleView.rotate(90);
                        break;
                    case 2:
                        binding.puzzleView.flipHorizontally();
                        break;
                    case 3:
                        binding.puzzleView.flipVertically();
                        break;
                    case 4:
                        controlFlag = FLAG_CONTROL_LINE_SIZE;
                        // Toggles line drawing and shows the seek bar only while lines are on. The
                        // bar is then reset to the current line size with a 0 to 30 range.
                        binding.puzzleView.setNeedDrawLine(!binding.puzzleView.isNeedDrawLine());
                        if (!binding.puzzleView.isNeedDrawLine()) {
                            binding.degreeSeekBar.setVisibility(View.INVISIBLE);
                        } else {
                            binding.degreeSeekBar.setVisibility(View.VISIBLE);
                            binding.degreeSeekBar.setCurrentDegrees((int) binding.puzzleView.getLineSize());
                            binding.degreeSeekBar.setDegreeRange(0, 30);
                        }
                        break;
                    case 5:
                        // Pressing corner again while its bar is showing hides the bar and
                        // returns, so the button works as a toggle. Otherwise the bar is loaded
                        // with the current radius and a 0 to 100 range.
                        if (controlFlag == FLAG_CONTROL_CORNER && binding.degreeSeekBar.getVisibility() == View.VISIBLE) {
                            binding.degreeSeekBar.setVisibility(View.INVISIBLE);
                            return;
                        }
                        binding.degreeSeekBar.setCurrentDegrees(((int) binding.puzzleView.getPieceRadian()));
                        controlFlag = FLAG_CONTROL_CORNER;
                        binding.degreeSeekBar.setVisibility(View.VISIBLE);
                        binding.degreeSeekBar.setDegreeRange(0, 100);
                        break;

                    case 6:
                        // Same toggle as corner, here for padding with a 0 to 30 range.
                        if (controlFlag == FLAG_CONTROL_PADDING && binding.degreeSeekBar.getVisibility() == View.VISIBLE) {
                            binding.degreeSeekBar.setVisibility(View.INVISIBLE);
                            return;
                        }
                        binding.degreeSeekBar.setVisibility(View.VISIBLE);
                        controlFlag = FLAG_CONTROL_PADDING;
                        binding.degreeSeekBar.setCurrentDegrees((int) binding.puzzleView.getPiecePadding());
                        binding.degreeSeekBar.setDegreeRange(0, 30);
                        break;
                }


            }
        });



        //选择文件
        binding.selectFileBt.setOnClickListener(v -> {
            getFile();
        });

        //保存文件
        binding.saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveImg runs only from the callback that AdUtils.checkFunction invokes.
                AdUtils.INSTANCE.checkFunction(HpPuzzleEditActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        saveImg();
                        return null;
                    }
                });
            }
        });

        // Opened without extras, so ask for photos straight away.
        if (isSelectFile) {
            getFile();
        }

    }

    /**
     * Sets the puzzle view's drawing defaults, fills it with placeholders and builds the template
     * list for puzzleFileCount. Counts above 3 start with layout family 1 and smaller counts with
     * family 0; for example, 4 photos gives getPuzzleLayout(1, 4, 0). The closing setPuzzleLayout
     * call then replaces that first layout with the template at puzzleTypePosition. A later call
     * after a gallery pick rebuilds the adapter and placeholders for the new count.
     */
    private void initData() {
        int puzzleIndex = puzzleFileCount > 3 ? 1 : 0;

        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleIndex, puzzleFileCount, 0));
        binding.puzzleView.setTouchEnable(true);
        binding.puzzleView.setNeedDrawLine(false);
        binding.puzzleView.setNeedDrawOuterLine(false);
        binding.puzzleView.setLineSize(4);
        binding.puzzleView.setAnimateDuration(300);
        binding.puzzleView.setPiecePadding(6);

        loadPhotoFromRes();

        hpPuzzleEditTypeAdapter = new HpPuzzleEditTypeAdapter();
        binding.puzzleTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.puzzleTypeRv.setAdapter(hpPuzzleEditTypeAdapter);

        mDataTypeList = PuzzleUtils.getPuzzleLayouts(puzzleFileCount);
        hpPuzzleEditTypeAdapter.position = this.puzzleTypePosition;
        hpPuzzleEditTypeAdapter.setNewData(mDataTypeList);
        // A click on the template already selected is ignored. Otherwise the highlight moves and
        // the layout is rebuilt.
        hpPuzzleEditTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == hpPuzzleEditTypeAdapter.position) {
                return;
            }
            hpPuzzleEditTypeAdapter.position = position;
            hpPuzzleEditTypeAdapter.notifyDataSetChanged();

            setPuzzleLayout(position);
        });

        setPuzzleLayout(puzzleTypePosition);
    }

    /**
     * 设置拼图模版
     * @param position
     */
    private void setPuzzleLayout(int position){
        // The listed layout is used only to read its family and theme. A fresh layout is then
        // built for puzzleFileCount: a slant layout maps to family 0, a straight one to family 1,
        // and any other type falls back to family 0 with theme 0. loadPhoto then refills the new
        // slots from mBitmaps.
        int theme = 0;
        PuzzleLayout puzzleLayout = mDataTypeList.get(position);
        int puzzleIndex = 0;
        if (puzzleLayout instanceof NumberSlantLayout){
            puzzleIndex = 0;
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            puzzleIndex = 1;
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
        }

        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(puzzleIndex, puzzleFileCount, theme));
        loadPhoto();
    }

    /**
     * 获取文件
     */
    private void getFile() {
        // Asks for media read and external write permissions, then opens an image-only gallery
        // without a camera entry. Picked items go to initPhotoPath, and cancelling does nothing.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PictureSelector.create(HpPuzzleEditActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .isDisplayCamera(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                initPhotoPath(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return null;
            }
        });
    }

    /**
     * Decodes the same drawable once per slot, taking the first puzzleFileCount entries of a
     * nine-entry array, so entries exist for counts up to nine.
     */
    private void loadPhotoFromRes() {
        mBitmaps = new ArrayList<>();
        // 指定序列中的参考资源id
        int[] resIds = new int[]{R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic, R.drawable.module_hp_puzzle_bg_pic};
        Resources resources = getResources();
        // 通过解码获得位图

        for (int i = 0; i < puzzleFileCount; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resIds[i]);
            mBitmaps.add(bitmap);
        }
        loadPhoto();
    }

    /**
     * Removes the view's pieces, then adds those in mBitmaps in list order.
     */
    private void loadPhoto() {
        binding.puzzleView.clearPieces();
        binding.puzzleView.addPieces(mBitmaps);
    }

    /**
     * 设置文件
     *
     * @param result
     */

    private void initPhotoPath(ArrayList<LocalMedia> result) {
        // Fewer than two picks are rejected with a toast asking for at least two. If the screen
        // opened without extras, the count becomes the number picked and initData rebuilds layout
        // and templates before decoding; for example, picking 5 sets puzzleFileCount to 5. With
        // extras the count stays fixed and the picks fill the existing slots.
        if (result.size() > 1) {
            if (isSelectFile) {
                puzzleFileCount = result.size();
                initData();
            }
            List<String> selectFileList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                // getRealPath supplies the file path that decodeFile reads in setInData.
                selectFileList.add(result.get(i).getRealPath());
            }
            setInData(selectFileList);
        } else {
            showToast("最少选择2个文件");
        }

    }

    /**
     * Replaces mBitmaps with one decoded bitmap per path, keeping selection order, then pushes
     * them to the view.
     */
    private void setInData(List<String> pathList) {
        mBitmaps = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            // 通过解码获得位图
            Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(i));
            mBitmaps.add(bitmap);
        }
        loadPhoto();
    }

    /**
     * 获取文件路径
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        // Returns null for a null Uri or a scheme other than file or content. A Uri with no scheme
        // is read as a plain path. A content Uri is resolved through the media DATA column, and
        // the result is null if the cursor is empty or lacks that column.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 保存文件
     */
    private void saveImg() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JtXXPermissions.INSTANCE.requestPermission(this, "", permissions, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Drops the current piece selection and redraws. The view is then rendered into
                // its drawing cache, and a bitmap is taken from it before the cache is destroyed.
                binding.puzzleView.clearHandling();
                binding.puzzleView.invalidate();
                binding.puzzleView.setDrawingCacheEnabled(true);
                binding.puzzleView.buildDrawingCache();
                Bitmap bitmap = binding.puzzleView.getDrawingCache();
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                binding.puzzleView.destroyDrawingCache();

                try {
                    // An IOException while writing the JPEG is reported to the user as a storage
                    // permission problem.
                    DownBitmap.saveBitmap2File(mContext, bitmap, null, ".jpg");
                } catch (IOException e) {
                    showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                    e.printStackTrace();
                }
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }

}
