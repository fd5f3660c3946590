/*
 * Shows a summary of a printer layout setting, one line each for header, details and cash. Taps on
 * those rows and on save are forwarded to an OnPrinterEditClickListener. The host supplies the
 * entity through setDefineEntity and the listener through setOnPrinterEditClickListener. initView
 * then formats the texts from the entity, building the details line with getDetailsText. Views are
 * bound in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package trade.juniu.printer.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import trade.juniu.R;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.printer.entity.PrinterDefineEntity;

public class PrinterEditFragment extends SimpleFragment {


    @BindView(R.id.tv_printer_define_header)
    TextView tvPrinterDefineHeader;
    @BindView(R.id.tv_printer_define_details)
    TextView tvPrinterDefineDetails;
    @BindView(R.id.tv_printer_define_cash)
    TextView tvPrinterDefineCash;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings for that view.
     */
    Unbinder unbinder;
    private PrinterDefineEntity       defineEntity;
    private OnPrinterEditClickListener onPrinterEditClickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_printer_edit, null);
        unbinder = ButterKnife.bind(this, view);



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super.onDestroyView and nulls the text fields, so they stay null until
        // onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    public void initView() {
        // Without an entity the texts are left as the layout sets them. The views must already be
        // bound, so this needs onCreateView to have run.
        if (defineEntity != null) {
            // Header and cash share one format string, each filling it with its own value from the
            // entity.
            tvPrinterDefineHeader.setText(String.format(getString(R.string.tv_printer_define_edit_model),
                    defineEntity.getHeader()));
            tvPrinterDefineCash.setText(String.format(getString(R.string.tv_printer_define_edit_model),
                    defineEntity.getCash()));

            tvPrinterDefineDetails.setText(getDetailsText());
        }

    }

    @OnClick(R.id.ll_printer_define_header)
    void header() {
        // A tap is dropped silently when no listener is set.
        if (onPrinterEditClickListener != null) {
            onPrinterEditClickListener.onHeader();
        }
    }

    @OnClick(R.id.ll_printer_define_details)
    void details() {
        if (onPrinterEditClickListener != null) {
            onPrinterEditClickListener.onDetails();
        }
    }

    @OnClick(R.id.ll_printer_define_cash)
    void cash() {
        if (onPrinterEditClickListener != null) {
            onPrinterEditClickListener.onCash();
        }
    }

    @OnClick(R.id.tv_printer_define_save)
    void save() {
        if (onPrinterEditClickListener != null) {
            onPrinterEditClickListener.onSave();
        }
    }


    /**
     * Only stores the entity; the texts change on the next initView, not now.
     */
    public void setDefineEntity(PrinterDefineEntity defineEntity) {
        this.defineEntity = defineEntity;
    }

    /**
     * If neither the goods-name flag nor the goods-size flag is set, the result is the "no select"
     * text. Otherwise it joins the goods-name label and the size label with a full-width comma.
     * For example, goods name on with size 2 gives the goods-name label, a comma, then the complex
     * size label.
     */
    private String getDetailsText() {
        String detailStr;
        if (!defineEntity.isGoodsName() && !defineEntity.isGoodsSize()) {
            detailStr = getString(R.string.tv_printer_define_no_select);
        } else {
            String goodsName = null;
            if (defineEntity.isGoodsName()) {
                goodsName = getString(R.string.tv_printer_define_goods_name);
            }

            String goodsSize = null;
            if (defineEntity.isGoodsSize()) {
                // Sizes 1, 2 and 3 pick the simple, complex and all labels. Any other value adds
                // no size text, so if goods name is also off the line comes out empty.
                switch (defineEntity.getSize()) {
                case 1:
                    goodsSize = getString(R.string.tv_printer_define_size_simple);
                    break;
                case 2:
                    goodsSize = getString(R.string.tv_printer_define_size_complex);
                    break;
                case 3:
                    goodsSize = getString(R.string.tv_printer_define_size_all);
                    break;
                default:
                    break;
                }
            }

            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(goodsName)) {
                builder.append(goodsName);
            }
            // The comma goes in only when both parts are present.
            if (!TextUtils.isEmpty(goodsName) && !TextUtils.isEmpty(goodsSize)) {
                builder.append("，");
            }
            if (!TextUtils.isEmpty(goodsSize)) {
                builder.append(goodsSize);
            }

            detailStr = builder.toString();
        }

        return detailStr;
    }

    public void setOnPrinterEditClickListener(
            OnPrinterEditClickListener onPrinterEditClickListener) {
        this.onPrinterEditClickListener = onPrinterEditClickListener;
    }

    /**
     * One callback for each of the four click handlers above.
     */
    public interface OnPrinterEditClickListener {

        void onHeader();

        void onDetails();

        void onCash();

        void onSave();
    }
}
