package com.cyredex.puzzle;

public final class R {
  private R() {}

  public static final class drawable {
    public static int btn_bg=0x7f0700f4;

    private drawable() {}
  }

  public static final class id {
    public static int ai_hui_detail_rv=0x7f080053;

    public static int back=0x7f08006e;

    public static int banner=0x7f080072;

    public static int bannerContainer=0x7f080073;

    public static int btn_mosaic_x1=0x7f0800bf;

    public static int btn_mosaic_x2=0x7f0800c0;

    public static int btn_mosaic_x3=0x7f0800c1;

    public static int customs_tb_title=0x7f08012b;

    public static int detail_img=0x7f080142;

    public static int doodle_container=0x7f080162;

    public static int fragment_container=0x7f0801b5;

    public static int gg=0x7f0801c0;

    public static int grid1=0x7f0801cb;

    public static int grid2=0x7f0801cc;

    public static int grid3=0x7f0801cd;

    public static int grid_tab=0x7f0801d0;

    public static int imgItem=0x7f0801f2;

    public static int imgWarp=0x7f0801f3;

    public static int informationFlowContainer=0x7f080203;

    public static int iv_back=0x7f08023f;

    public static int ly=0x7f08054f;

    public static int main=0x7f080553;

    public static int member=0x7f080576;

    public static int navWarp=0x7f0805a2;

    public static int return_tb=0x7f080644;

    public static int rl_top=0x7f08066d;

    public static int saveBtn=0x7f08068f;

    public static int save_bt=0x7f080690;

    public static int seekBar=0x7f0806ab;

    public static int submit_bt1=0x7f080704;

    public static int submit_bt2=0x7f080705;

    public static int template_bg=0x7f080722;

    public static int template_grid1=0x7f080723;

    public static int template_grid2=0x7f080724;

    public static int template_grid3=0x7f080725;

    public static int template_grid4=0x7f080726;

    public static int template_grid5=0x7f080727;

    public static int title=0x7f080748;

    public static int tv_save=0x7f0807e9;

    private id() {}
  }

  public static final class layout {
    public static int activity_long_puzzle=0x7f0b002f;

    public static int activity_mosaic=0x7f0b0032;

    public static int activity_reversal=0x7f0b0039;

    public static int fragment_puzzle_main=0x7f0b009b;

    public static int fragment_template_main=0x7f0b009f;

    public static int long_puzzle_item=0x7f0b0197;

    private layout() {}
  }

  public static final class mipmap {
    public static int itjs_bg=0x7f0e01a0;

    public static int itjs_save=0x7f0e01a3;

    public static int module_ai_huan_lian_img2=0x7f0e01c6;

    public static int module_itjs_puzzle_banner1=0x7f0e01eb;

    public static int module_itjs_puzzle_banner2=0x7f0e01ec;

    public static int module_itjs_puzzle_grid1=0x7f0e01ed;

    public static int module_itjs_puzzle_grid2=0x7f0e01ee;

    public static int module_itjs_puzzle_grid3=0x7f0e01ef;

    public static int module_itjs_template_img1=0x7f0e01f0;

    public static int module_itjs_template_img2=0x7f0e01f1;

    public static int module_itjs_template_img3=0x7f0e01f2;

    public static int module_itjs_template_img4=0x7f0e01f3;

    public static int module_itjs_template_img5=0x7f0e01f4;

    public static int module_itjs_template_img6=0x7f0e01f5;

    public static int module_itjs_template_img7=0x7f0e01f6;

    private mipmap() {}
  }

  public static final class style {
    public static int DialogAlert=0x7f12013f;

    private style() {}
  }
}
