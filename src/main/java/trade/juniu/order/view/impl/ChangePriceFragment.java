/*
 * Fragment for changing the price of a single item. It registers with EventBus when its view is
 * created, takes the chosen item from a sticky ChooseGoodsEvent and shows that item's rounded
 * wholesale price as the input hint. On confirm it posts a ChangePriceEvent with the parsed price
 * and closes the hosting activity; blank input closes without posting, and unparsable input shows
 * a toast and keeps the screen open.
 */
package trade.juniu.order.view.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.model.ChooseGoods;
import trade.juniu.model.EventBus.ChangePriceEvent;
import trade.juniu.model.EventBus.ChooseGoodsEvent;

/**
 * 单品改价
 */
public class ChangePriceFragment extends SimpleFragment {

    @BindView(R.id.et_change_price)
    EditText etChangePrice;

    private ChooseGoods mChooseGoods;

    public static ChangePriceFragment newInstance() {
        return new ChangePriceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_price, container, false);
        ButterKnife.bind(this, view);
        // Registration comes after ButterKnife.bind because a sticky event is delivered right away
        // and its handler writes to etChangePrice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a ChooseGoodsEvent posted before this fragment registered is still delivered, on
     * the main thread because it touches a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetChooseGoodsEvent(ChooseGoodsEvent chooseGoodsEvent) {
        // Removing the sticky event stops later subscribers from receiving the same item again.
        EventBus.getDefault().removeStickyEvent(chooseGoodsEvent);
        mChooseGoods = chooseGoodsEvent.getChooseGoods();
        if (mChooseGoods != null) {
            // The current price appears only as a hint, so leaving the field blank keeps the price
            // unchanged.
            etChangePrice.setHint(CommonUtil.getRoundHalfUpString(mChooseGoods.getGoodsWholesalePrice()));
        }
    }

    @OnClick(R.id.tv_change_price_ensure)
    void confirm() {
        // For example, "12.5" posts a price of 12.5, "" posts nothing and just closes, and
        // "12.5.1" triggers the format toast.
        String price = etChangePrice.getText().toString();
        if (!TextUtils.isEmpty(price)) {
            try {
                ChangePriceEvent changePriceEvent = new ChangePriceEvent();
                changePriceEvent.setGoodsPrice(Double.parseDouble(price));
                EventBus.getDefault().post(changePriceEvent);
            } catch (NumberFormatException e) {
                CommonUtil.toast(R.string.tv_common_input_format);
                // Returning here keeps the activity open so the user can correct the input.
                return;
            }
        }
        getActivity().finish();
        // Must follow finish to replace the default exit animation with the slide-down.
        getActivity().overridePendingTransition(R.anim.stay_in_out, R.anim.slide_bottom_out);
    }
}
