/*
 * Shows the linked-orders layout as a fragment with no data or view bindings. onCreateView only
 * inflates the layout, without attaching it to the container.
 */
package trade.juniu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleFragment;

/**
 * 关联订单
 */
public class GoodsOrderFragment extends SimpleFragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_goods_order, container, false);
    }
}
