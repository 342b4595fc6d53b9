/*
 * Shows a static help page made of seven collapsible sections, plus a back control that closes the
 * activity. bindingView stores the layout binding, and initView, which reads that binding,
 * attaches three click handlers to each section: the section title toggles it, one button only
 * expands it and the other only collapses it. No state is kept in fields. Each section's open or
 * closed state is the visibility of its content view, and after any click in a section exactly one
 * of its two buttons is visible, in step with that content.
 */
package com.dallaza.xiangread.fragment.mine.activity;

import android.view.View;

import com.dallaza.xiangread.R;
import com.dallaza.xiangread.databinding.LayoutHelpBinding;
import com.t.y.mvp.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    /**
     * Set in bindingView and read by every handler in initView; it is null until bindingView has
     * run, so initView only works after that.
     */
    private LayoutHelpBinding binding;

    @Override
    protected void bindingView(View view) {
        super.bindingView(view);
        binding = LayoutHelpBinding.bind(view);
        //返回按钮
        binding.helpFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only forwards to the base class; the page does nothing of its own on resume or pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        // Every view the binding exposes comes from this layout, so renaming an id there renames
        // the binding field used throughout initView.
        return R.layout.layout_help;
    }

    /**
     * Every section follows one pattern, so a new section needs its title, expand button, collapse
     * button and content view wired the same way. The starting open or closed state comes from the
     * layout, not from this code.
     */
    @Override
    protected void initView() {
        //App 币的使用 展和收状态切换
        binding.titleH1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each title expands its own section when collapsed and collapses it otherwise.
                if (binding.helpBookCoinIntroduction.getVisibility() != View.VISIBLE) {
                    binding.helpShubiShou.setVisibility(View.VISIBLE);
                    binding.helpShubiZhan.setVisibility(View.GONE);
                    binding.helpBookCoinIntroduction.setVisibility(View.VISIBLE);
                } else {
                    binding.helpShubiShou.setVisibility(View.GONE);
                    binding.helpShubiZhan.setVisibility(View.VISIBLE);
                    binding.helpBookCoinIntroduction.setVisibility(View.GONE);
                }
            }
        });

        //App 币的使用 展 点击
        binding.helpShubiZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expand button hides itself and shows the collapse button in its place, so
                // the pair behaves as one toggle icon.
                binding.helpShubiShou.setVisibility(View.VISIBLE);
                binding.helpShubiZhan.setVisibility(View.GONE);
                binding.helpBookCoinIntroduction.setVisibility(View.VISIBLE);
            }
        });
        //App 币的使用 收 点击
        binding.helpShubiShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The collapse button mirrors the expand handler and restores the collapsed look,
                // whatever the title handler last did.
                binding.helpShubiShou.setVisibility(View.GONE);
                binding.helpShubiZhan.setVisibility(View.VISIBLE);
                binding.helpBookCoinIntroduction.setVisibility(View.GONE);
            }
        });

        //充值问题 展开收起切换
        binding.titleH2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same toggle as the first section, driven by helpRecharge. The order
                // of the three visibility calls does not matter because they all run within one
                // click.
                if (binding.helpRecharge.getVisibility() != View.VISIBLE) {
                    binding.helpChongzhiZhan.setVisibility(View.GONE);
                    binding.helpChongzhiShou.setVisibility(View.VISIBLE);
                    binding.helpRecharge.setVisibility(View.VISIBLE);
                } else {
                    binding.helpChongzhiZhan.setVisibility(View.VISIBLE);
                    binding.helpChongzhiShou.setVisibility(View.GONE);
                    binding.helpRecharge.setVisibility(View.GONE);
                }
            }
        });
        //充值问题 展 点击
        binding.helpChongzhiZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChongzhiZhan.setVisibility(View.GONE);
                binding.helpChongzhiShou.setVisibility(View.VISIBLE);
                binding.helpRecharge.setVisibility(View.VISIBLE);
            }
        });
        //充值问题 收 点击
        binding.helpChongzhiShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChongzhiZhan.setVisibility(View.VISIBLE);
                binding.helpChongzhiShou.setVisibility(View.GONE);
                binding.helpRecharge.setVisibility(View.GONE);
            }
        });

        //充值方法 展开收起切换
        binding.titleH3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the visibility of helpRechargeMethod decides the branch; the button states
                // are never read, so they stay correct only while these three handlers are the
                // ones changing them.
                if (binding.helpRechargeMethod.getVisibility() != View.VISIBLE) {
                    binding.helpChongzhiFangfaZhan.setVisibility(View.GONE);
                    binding.helpChongzhiFangfaShou.setVisibility(View.VISIBLE);
                    binding.helpRechargeMethod.setVisibility(View.VISIBLE);
                } else {
                    binding.helpChongzhiFangfaZhan.setVisibility(View.VISIBLE);
                    binding.helpChongzhiFangfaShou.setVisibility(View.GONE);
                    binding.helpRechargeMethod.setVisibility(View.GONE);
                }
            }
        });
        //充值方法 展 点击
        binding.helpChongzhiFangfaZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChongzhiFangfaZhan.setVisibility(View.GONE);
                binding.helpChongzhiFangfaShou.setVisibility(View.VISIBLE);
                binding.helpRechargeMethod.setVisibility(View.VISIBLE);
            }
        });
        //充值方法 收 点击
        binding.helpChongzhiFangfaShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChongzhiFangfaZhan.setVisibility(View.VISIBLE);
                binding.helpChongzhiFangfaShou.setVisibility(View.GONE);
                binding.helpRechargeMethod.setVisibility(View.GONE);
            }
        });

        //到账说明 展开收起切换
        binding.titleH4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If helpArrive is showing, a click takes the else branch: helpDaozhangZhan
                // becomes VISIBLE, while helpDaozhangShou and helpArrive become GONE.
                if (binding.helpArrive.getVisibility() != View.VISIBLE) {
                    binding.helpDaozhangZhan.setVisibility(View.GONE);
                    binding.helpDaozhangShou.setVisibility(View.VISIBLE);
                    binding.helpArrive.setVisibility(View.VISIBLE);
                } else {
                    binding.helpDaozhangZhan.setVisibility(View.VISIBLE);
                    binding.helpDaozhangShou.setVisibility(View.GONE);
                    binding.helpArrive.setVisibility(View.GONE);
                }
            }
        });
        //到账说明 展 点击
        binding.helpDaozhangZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpDaozhangZhan.setVisibility(View.GONE);
                binding.helpDaozhangShou.setVisibility(View.VISIBLE);
                binding.helpArrive.setVisibility(View.VISIBLE);
            }
        });
        //到账说明 收 点击
        binding.helpDaozhangShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpDaozhangZhan.setVisibility(View.VISIBLE);
                binding.helpDaozhangShou.setVisibility(View.GONE);
                binding.helpArrive.setVisibility(View.GONE);
            }
        });

        //章节内容 展开收起切换
        binding.titleH5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In this section the buttons are the helpArrive pair, but the content is
                // helpChapterContent. The pairing is fixed by these handlers, not by the names, so
                // edit all three handlers together.
                if (binding.helpChapterContent.getVisibility() != View.VISIBLE) {
                    binding.helpArriveZhan.setVisibility(View.GONE);
                    binding.helpArriveShou.setVisibility(View.VISIBLE);
                    binding.helpChapterContent.setVisibility(View.VISIBLE);
                } else {
                    binding.helpArriveZhan.setVisibility(View.VISIBLE);
                    binding.helpArriveShou.setVisibility(View.GONE);
                    binding.helpChapterContent.setVisibility(View.GONE);
                }
            }
        });
        //章节内容 展 点击
        binding.helpArriveZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This expands the chapter-content section, not the helpArrive view whose name
                // these buttons share.
                binding.helpArriveZhan.setVisibility(View.GONE);
                binding.helpArriveShou.setVisibility(View.VISIBLE);
                binding.helpChapterContent.setVisibility(View.VISIBLE);
            }
        });
        //章节内容 收 点击
        binding.helpArriveShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpArriveZhan.setVisibility(View.VISIBLE);
                binding.helpArriveShou.setVisibility(View.GONE);
                binding.helpChapterContent.setVisibility(View.GONE);
            }
        });

        //添加网址 展开收起切换
        binding.titleH6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likewise, the helpChapter buttons belong to the helpWebsite section, while
                // helpChapterContent is driven by the helpArrive pair above.
                if (binding.helpWebsite.getVisibility() != View.VISIBLE) {
                    binding.helpChapterZhan.setVisibility(View.GONE);
                    binding.helpChapterShou.setVisibility(View.VISIBLE);
                    binding.helpWebsite.setVisibility(View.VISIBLE);
                } else {
                    binding.helpChapterZhan.setVisibility(View.VISIBLE);
                    binding.helpChapterShou.setVisibility(View.GONE);
                    binding.helpWebsite.setVisibility(View.GONE);
                }
            }
        });
        //添加网址 展开 点击
        binding.helpChapterZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChapterZhan.setVisibility(View.GONE);
                binding.helpChapterShou.setVisibility(View.VISIBLE);
                binding.helpWebsite.setVisibility(View.VISIBLE);
            }
        });
        //添加网址 收 点击
        binding.helpChapterShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpChapterZhan.setVisibility(View.VISIBLE);
                binding.helpChapterShou.setVisibility(View.GONE);
                binding.helpWebsite.setVisibility(View.GONE);
            }
        });

        //合作 展开收起切换
        binding.titleH8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This last section is driven by helpCooperation and uses the same three-handler
                // pattern as the others.
                if (binding.helpCooperation.getVisibility() != View.VISIBLE) {
                    binding.helpCooperationZhan.setVisibility(View.GONE);
                    binding.helpCooperationShou.setVisibility(View.VISIBLE);
                    binding.helpCooperation.setVisibility(View.VISIBLE);
                } else {
                    binding.helpCooperationZhan.setVisibility(View.VISIBLE);
                    binding.helpCooperationShou.setVisibility(View.GONE);
                    binding.helpCooperation.setVisibility(View.GONE);
                }
            }
        });
        //合作 展开 点击
        binding.helpCooperationZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.helpCooperationZhan.setVisibility(View.GONE);
                binding.helpCooperationShou.setVisibility(View.VISIBLE);
                binding.helpCooperation.setVisibility(View.VISIBLE);
            }
        });
        //合作 收 点击
        binding.helpCooperationShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This leaves the section collapsed with the expand button showing, the same end
                // state as the title's else branch.
                binding.helpCooperationZhan.setVisibility(View.VISIBLE);
                binding.helpCooperationShou.setVisibility(View.GONE);
                binding.helpCooperation.setVisibility(View.GONE);
            }
        });
    }
}
