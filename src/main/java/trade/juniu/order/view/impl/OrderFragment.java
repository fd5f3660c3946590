/*
 * Hosts two child fragments, a WeChat-order pane and a quick-sales pane, and switches between them
 * by showing one and hiding the other in a single transaction. It also shows a badge with the
 * number of locally saved orders. initView recounts that badge on view creation, on resume, when
 * the fragment is unhidden, and on a sticky CreateOrderDestroyEvent. EventBus registration lasts
 * from onStart to onStop. Unhiding can also open the novice guide screen.
 */
package trade.juniu.order.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.utils.SizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.activity.NoviceGuideActivity;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.local.utils.LocalUtils;
import trade.juniu.local.view.impl.LocalOrderActivity;
import trade.juniu.model.EventBus.CreateOrderDestroyEvent;

public class OrderFragment extends Fragment {

    @BindView(R.id.fl_order_local)
    FrameLayout flOrderLocal;
    @BindView(R.id.tv_order_local)
    TextView    tvOrderLocal;
    @BindView(R.id.rl_client_title)
    RelativeLayout rlClientTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_order, container, false);

        ButterKnife.bind(this, v);

        // The sales pane is selected first. Both child fragments must already exist in the layout,
        // because setFragmentVisible looks them up by id.
        setFragmentVisible(R.id.fg_order_sales);

        LocalUtils.chengeLocalFile();

        initView();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop. A sticky event posted while the
        // fragment is stopped is delivered at the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            initView();
            initNoviceGuide();
        }
    }

    private void initView(){
        JSONArray jsonArray = LocalUtils.getCreateOrder();
        // A null or empty array hides the badge. For example, three saved orders show "3".
        if(jsonArray != null && jsonArray.size() > 0){
            tvOrderLocal.setText(String.valueOf(jsonArray.size()));
            flOrderLocal.setVisibility(View.VISIBLE);
        } else {
            flOrderLocal.setVisibility(View.GONE);
        }
    }

    private void initNoviceGuide(){
        // The flag defaults to true, so the guide opens whenever no value was ever saved under
        // GUIDE_TYPE_ORDER.
        if(PreferencesUtil.getBoolean(getContext(), "GUIDE_TYPE_ORDER" , true)){
            // Posting to the view's queue lets the title bar's position be read after the pending
            // layout pass.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    // pos[0] is the title bar's y plus 45dp, and pos[1] is 50dp below that. At
                    // density 2 with y = 100px this gives 190 and 290; pos[2] stays 0.
                    int[] pos = new int[3];
                    pos[0] = CommonUtil.getLocationY(rlClientTitle) + SizeUtils.dp2px(getContext(), 45.0F) ;
                    pos[1] = pos[0] + SizeUtils.dp2px(getContext(), 50.0F);
                    NoviceGuideActivity.startNoviceGuideActivity(getActivity(), 102 ,pos);
                }
            });
        }
    }

    /**
     * 微信销售页面点击按钮
     * */
    @OnClick(R.id.rb_order_wechat)
    void showWechatOrderFragment() {
        setFragmentVisible(R.id.fg_order_wechat);
    }

    /**
     * 快捷销售页面点击按钮
     * */
    @OnClick(R.id.rb_order_sales)
    void showSalesOrderFragment() {
        setFragmentVisible(R.id.fg_order_sales);
    }

    @OnClick(R.id.fl_order_local)
    void local(){
        LocalOrderActivity.startLocalOrderActivity(getContext());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCreateOrderDestroyEvent(CreateOrderDestroyEvent createOrderDestroyEvent){
        // Removing the sticky event stops it from being delivered again at the next onStart
        // registration.
        EventBus.getDefault().removeStickyEvent(createOrderDestroyEvent);
        initView();
    }

    /**
     * 设置显示的fragment
     * @param selectedFragmentId 显示的Fragment的id
     * */
    private void setFragmentVisible(int selectedFragmentId) {
        //获取fragment管理器及fragment事务
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Every listed pane other than the selected one is hidden, so a new pane needs its id
        // added here. An id with no fragment would pass null to show or hide.
        int[] fragmentIds = {R.id.fg_order_wechat, R.id.fg_order_sales};
        for (int fragmentId : fragmentIds) {
            //获得当前的fragemnt
            Fragment fragment = getChildFragmentManager().findFragmentById(fragmentId);
            //判断是否需要隐藏
            if (fragmentId == selectedFragmentId) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }

        // commit is asynchronous, so the show and hide take effect on a later pass of the main
        // loop.
        fragmentTransaction.commit();
    }
}
