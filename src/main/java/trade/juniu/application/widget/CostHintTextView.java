/*
 * Banner that stays hidden until it is given a count of goods without a cost, then shows that
 * count in a formatted message. getCostCount fetches the count through HttpService, and the banner
 * is shown only when the count is non-zero. setCostHint can also be called directly, with an
 * explicit visibility. Tapping the text opens the batch-select screen, and tapping the close icon
 * hides the banner again.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import trade.juniu.R;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.goods.view.impl.BatchSelectActivity;
import trade.juniu.network.HttpService;

public class CostHintTextView extends LinearLayout {

    private TextView tvCostHint;

    private ImageView ivCostClose;

    public CostHintTextView(Context context) {
        this(context, null);
    }

    public CostHintTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CostHintTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_cost_hint_text, this);

        tvCostHint = (TextView) findViewById(R.id.tv_cost_hint);
        ivCostClose = (ImageView) findViewById(R.id.iv_cost_close);

        tvCostHint.setOnClickListener(new HintClickListener());
        ivCostClose.setOnClickListener(new CloseClickListener());

        // Starts hidden; only setCostHint makes it visible.
        setVisibility(GONE);
    }

    public void getCostCount() {
        HttpService httpService = HttpService.getInstance();
        httpService.getCostCount().subscribe(new CostSubscribe());
    }

    public void setCostHint(int count) {
        setCostHint(count, true);
    }

    public void setCostHint(int count, boolean isShow) {
            setVisibility(isShow ? VISIBLE : GONE);
            // The count is inserted by String.format and the result is parsed as HTML, so markup
            // in the string resource styles the text. The text is updated even when isShow is
            // false, so a later show displays the latest count.
            tvCostHint.setText(Html.fromHtml(String.format(getContext().getString(R.string
                    .tv_cost_hint), count)));
    }

    class HintClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            BatchSelectActivity.startBatchSelectActivity(getContext());
        }
    }

    class CloseClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            setVisibility(GONE);
        }
    }

    class CostSubscribe extends BaseSubscriber<JSONObject> {

        @Override
        public void onNext(JSONObject jsonObject) {
            // fastjson's getIntValue gives 0 for a missing key, so an absent field also skips the
            // update. A zero count does not hide a banner that is already showing.
            int count = jsonObject.getIntValue("goods_without_cost_count");
            if (count != 0) {
                setCostHint(count);
            }
        }
    }
}
