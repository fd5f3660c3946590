/*
 * Displays a read-only list of goods colors, where each row shows the color name and a nested
 * vertical list of its sizes with counts. setData replaces the color list and picks the count
 * format: with isAbc the counts are shown as absolute values, and otherwise each count gets an
 * explicit sign. Size rows alternate between transparent and light grey backgrounds. The divider
 * line is hidden under the last color.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.juniu.R;
import trade.juniu.model.GoodsColor;
import trade.juniu.model.GoodsSize;

public class SKUView extends RecyclerView {

  private SKUColorAdapter coloorAdapter;

  /**
   * Defaults to true, and the one-argument setData keeps it true.
   */
  private boolean isAbc = true;

  public SKUView(Context context) {
    this(context, null);
  }

  public SKUView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SKUView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Returning false without calling super reports every touch as unhandled, so neither this list
    // nor its nested lists react to taps or drags.
    return false;
  }

  private void init() {
    setBackgroundResource(R.color.greyBackground);
    setLayoutManager(new LinearLayoutManager(getContext()));
    coloorAdapter = new SKUColorAdapter();
    setAdapter(coloorAdapter);
  }

  public void setData(List<GoodsColor> skuColorList) {
    setData(skuColorList, true);
  }

  public void setData(List<GoodsColor> skuColorList, boolean isAbc) {
    // The mode is stored before the new data is set, because the size adapters read isAbc when
    // they bind.
    this.isAbc = isAbc;
    coloorAdapter.setNewData(skuColorList);
  }

  class SKUColorAdapter extends BaseQuickAdapter<GoodsColor, BaseViewHolder> {

    public SKUColorAdapter() {
      super(R.layout.v_item_sku_color, new ArrayList<GoodsColor>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsColor item) {
      helper.setText(R.id.tv_sku_color_name, item.getColor());

      RecyclerView rv_sku_size =  helper.getView(R.id.rv_sku_size);
      rv_sku_size.setLayoutManager(new LinearLayoutManager(SKUView.this.getContext()));
      // A new size adapter is built on every bind, because view holders are recycled between
      // different colors.
      SKUSizeAdapter skuSizeAdapter = new SKUSizeAdapter(item.getSizeList());
      rv_sku_size.setAdapter(skuSizeAdapter);

      // The header count is subtracted to get the data index. With 3 colors, index 2 is the last
      // one and its line is hidden.
      int realPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
      helper.setVisible(R.id.v_line, realPosition != getData().size() - 1);
    }
  }

  class SKUSizeAdapter extends BaseQuickAdapter<GoodsSize, BaseViewHolder> {

    public SKUSizeAdapter(List<GoodsSize> data) {
      super(R.layout.v_item_sku_size, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSize item) {
      helper.setText(R.id.tv_sku_size_name, item.getSize());
      if (isAbc) {
        helper.setText(R.id.tv_sku_size_count, String.valueOf(Math.abs(item.getCount())));
      } else {
        // Zero counts as positive here: 0 shows "+0", 5 shows "+5" and -3 shows "-3". In abc mode,
        // -3 shows "3".
        if (item.getCount() >= 0) {
          helper.setText(R.id.tv_sku_size_count, String.valueOf("+" + Math.abs(item.getCount())));
        } else {
          helper.setText(R.id.tv_sku_size_count, String.valueOf("-" + Math.abs(item.getCount())));
        }
      }

      int realPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
      int colorRes;
      // Even indices are transparent and odd ones are grey, so rows 0 and 2 are clear while rows 1
      // and 3 are grey.
      if (realPosition % 2 == 0) {
        colorRes = android.R.color.transparent;
      } else {
        colorRes = R.color.greyLight;
      }
      helper.setBackgroundColor(R.id.ll_sku_size,
          ContextCompat.getColor(mContext, colorRes));
    }
  }

}
