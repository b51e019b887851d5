/*
 * Shows puzzle templates grouped under eight tabs, as a horizontal tab strip above a two-column
 * grid of previews. Selecting a tab swaps the grid to one of eight shared lists in Util. Tapping a
 * preview passes its photo count and template index to HpPuzzleEditActivity under the keys
 * "puzzleType" and "puzzleTypePosition". That screen reads them and skips its own gallery prompt.
 * Opening the editor goes through AdUtils.checkFunction, and the banner loaded at start is
 * released in onDestroy.
 */
package com.example.module_hp_puzzle.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_puzzle.BR;
import com.example.module_hp_puzzle.R;
import com.example.module_hp_puzzle.adapter.HpPuzzleMainImgAdapter;
import com.example.module_hp_puzzle.adapter.HpPuzzleMainTabAdapter;
import com.example.module_hp_puzzle.databinding.ActivityHpPuzzleTypeListBinding;
import com.example.module_hp_puzzle.entity.HpPuzzleMainImgEntity;
import com.example.module_hp_puzzle.utils.Util;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.dorvevo.common.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Route(path = "/module_puzzle/route/PuzzleTypeListActivity")
public class HpPuzzleTypeListActivity extends BaseMvvmActivity<ActivityHpPuzzleTypeListBinding, BaseViewModel> {


    private HpPuzzleMainTabAdapter hpPuzzleMainTabAdapter;
    private HpPuzzleMainImgAdapter hpPuzzleMainImgAdapter;
    /**
     * Points at the list now shown in the grid. The preview click handler reads from it, so it
     * must match what the image adapter holds.
     */
    private List<HpPuzzleMainImgEntity> mDataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_puzzle_type_list;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // 返回操作
        binding.returnTb.setNavigationOnClickListener(v -> {
            finish();
        });
        // 初始化banner广告
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        hpPuzzleMainTabAdapter = new HpPuzzleMainTabAdapter();
        binding.puzzleTabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.puzzleTabRv.setAdapter(hpPuzzleMainTabAdapter);
        hpPuzzleMainTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the tab already selected is ignored. Otherwise the highlight moves and
                // the grid is refilled.
                if (hpPuzzleMainTabAdapter.position == position) {
                    return;
                }
                hpPuzzleMainTabAdapter.position = position;
                hpPuzzleMainTabAdapter.notifyDataSetChanged();
                initImgData(position);
            }
        });

        hpPuzzleMainImgAdapter = new HpPuzzleMainImgAdapter();
        binding.puzzleImgRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.puzzleImgRv.setAdapter(hpPuzzleMainImgAdapter);
        hpPuzzleMainImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The bundle is built before the check, so the callback opens the editor with the
            // tapped preview's count and index.
            bundle.putInt("puzzleType", this.mDataList.get(position).getType());
            bundle.putInt("puzzleTypePosition", this.mDataList.get(position).getTypePosition());
            AdUtils.INSTANCE.checkFunction(HpPuzzleTypeListActivity.this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateToWithBundle(HpPuzzleEditActivity.class, bundle);
                    return null;
                }
            });
        });

        initTabData();
    }

    private void initTabData() {
        // Eight tab titles, matching the eight cases in initImgData.
        String[] arrays = {"模板一","模板二","模板三","模板四","模板五","模板六","模板七", "模板八"};

        List<String> dataList = Arrays.asList(arrays);

        hpPuzzleMainTabAdapter.setNewData(dataList);

        initImgData(0);
    }

    private void initImgData(int position) {
        // Tab positions 0 to 7 select Util.mImgDataList1 to mImgDataList8, and any other position
        // leaves mDataList as it was. The grid then scrolls back to the top so a new tab starts at
        // its first preview.
        switch (position) {
            case 0:
                this.mDataList = Util.mImgDataList1;
                break;
            case 1:
                this.mDataList = Util.mImgDataList2;
                break;
            case 2:
                this.mDataList = Util.mImgDataList3;
                break;
            case 3:
                this.mDataList = Util.mImgDataList4;
                break;
            case 4:
                this.mDataList = Util.mImgDataList5;
                break;
            case 5:
                this.mDataList = Util.mImgDataList6;
                break;
            case 6:
                this.mDataList = Util.mImgDataList7;
                break;
            case 7:
                this.mDataList = Util.mImgDataList8;
                break;
        }
        hpPuzzleMainImgAdapter.setNewData(mDataList);
        binding.puzzleImgRv.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // Releases the banner loaded in initView.
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
