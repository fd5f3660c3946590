/*
 * Draws a table of SKU rows from a JSONArray: an optional header row, then one row per JSON
 * object. Consecutive rows that share the same first-column value are merged into one cell, and
 * its label is centred over the run. Other columns are drawn as text. One column can take the
 * first non-zero value from several optional keys, and per-column rules can colour a cell by
 * comparing it with a neighbouring column. setHeaderAndKeyInfo or setKeyInfoWithoutHeader must be
 * called before setOptionnalKeyInColumn and addDefineIndexDiffColor, because those read readKey.
 * setDataAndRefresh only stores the data; onMeasure derives the height from the row count.
 */
package trade.juniu.allot.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import trade.juniu.R;
import trade.juniu.application.utils.CommonUtil;

public class GoodsSKUView extends View {

    /**
     * Height in px of one table row; the initial 28 is overwritten with 25dp in initView.
     */
    private              int             per_line_height    = 28;

    private              Paint           backgroundPaint;
    private              Paint           lightGroundPaint;
    private              Paint           greyGroundPaint;
    private              Paint           dividerPaint;
    private              TextPaint       textPaint;
    private              JSONArray       rawJson;
    /**
     * Colour rules keyed by column index, filled by addDefineIndexDiffColor and read by getColor
     * for columns from 1 on.
     */
    SparseArray<ColorHelpEntity> colorHelpEntitySparseArray = new SparseArray<>();
    private              String[]        readKey;
    private              String[]        optionalKeys;
    /**
     * Column whose text comes from optionalKeys. It defaults to 0, and column 0 always takes the
     * merged-label branch in onDraw, so the optional keys take effect only for a column of 1 or
     * more.
     */
    private              int             optionColumn;
    private              String[]        headerInfo;
    private              boolean         hasHeaderInfo      = false;
    private              boolean         drawDivider        = true;

    public GoodsSKUView (Context context) {
        super(context);
        initView(context, null);
    }

    public GoodsSKUView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GoodsSKUView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GoodsSKUView (Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void initView(Context          context, AttributeSet attrs) {
        per_line_height = CommonUtil.dp2px(25);

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyText));
        textPaint.setTextSize(CommonUtil.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyLight));

        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider_color));

        lightGroundPaint = new Paint();
        lightGroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyLight));

        greyGroundPaint = new Paint();
        greyGroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.whiteDark));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rawJson != null) {
             canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
             // Column width comes from the header count when there is a header, otherwise from the
             // key count. Integer division leaves any remainder unused at the right edge; example:
             // width 300 with 4 columns gives 75px each.
             int perWidth = getWidth() / (hasHeaderInfo ? headerInfo.length : readKey.length);
             // Half a row, passed to getTextCenterY as the vertical centre of the header row,
             // which starts at y 0.
             int rowHeight = per_line_height / 2;
             int startY = 0;
             if (hasHeaderInfo) {
                 /**
                  * 绘制表头
                  */
                 canvas.drawRect(0, startY, getWidth(), startY + per_line_height, backgroundPaint);
                 for (int i = 0; i < headerInfo.length; i++) {
                     canvas.drawText(headerInfo[i], getTextCenterX(i, perWidth), getTextCenterY(rowHeight), textPaint);
                 }
                 startY += per_line_height;
             }
             /**
              * 绘制每一行数据
              */
             String lastColor = "";
             // Counts consecutive rows with the same first-column value. That value is drawn only
             // when the run ends, so it can be centred over all of the run's rows.
             int continuedColorCount = 1;
             for (int i = 0; i < rawJson.size(); i++) {
                 JSONObject jsonObject = rawJson.getJSONObject(i);
                 // Columns 1 onward alternate between two backgrounds by row parity; the first
                 // column is always filled grey below.
                 if (i % 2 == 0)
                     canvas.drawRect(perWidth, startY, getWidth(), startY + per_line_height, greyGroundPaint);
                 else
                     canvas.drawRect(perWidth, startY, getWidth(), startY + per_line_height, lightGroundPaint);
                 /**
                  * 第一个单独处理，绘制为灰色
                  */
                 canvas.drawRect(0, startY, perWidth, startY + per_line_height, greyGroundPaint);
                 /**
                  * 绘制每一列的数据
                  */
                 for (int j = 0; j < readKey.length; j++) {
                     // Column 0 draws no text for each row. When the value changes, the label of
                     // the run that just ended is drawn. On the first row lastColor is empty, so
                     // nothing is drawn.
                     if (j == 0) {
                         String current = jsonObject.getString(readKey[0]);
                         if (current.equals(lastColor)) {
                             continuedColorCount++;
                         } else {
                             if (!TextUtils.isEmpty(lastColor) && continuedColorCount != 0) {
                                 textPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyText));
                                 // startY is the top of the new row, which is the bottom of the
                                 // run. With 50px rows and a 3-row run starting at 0, the label
                                 // centre is 150 - 75 = 75, the middle of the run.
                                 int startOffsetY = startY - (per_line_height * continuedColorCount / 2);
                                 canvas.drawText(lastColor, getTextCenterX(0, perWidth), getTextCenterY(startOffsetY), textPaint);
                             }
                             lastColor = current;
                             continuedColorCount = 1;
                             // A full-width line is drawn only where a new run begins, so rows
                             // inside a merged first-column cell are not split by a line.
                             if (drawDivider) {
                                 canvas.drawLine(0, startY, getWidth(), startY, dividerPaint);
                             }
                         }
                     } else {
                         // getColor returns a colour resource id, which is resolved to a colour
                         // int here.
                         int color = getColor(jsonObject, j);
                         textPaint.setColor(ContextCompat.getColor(getContext(), color));
                         String data = "";
                         // Tries optionalKeys in order. The loop stops at the first positive_count
                         // or negative_count value that is non-empty and not "0", and prefixes it
                         // with "+" or "-". Any other key only overwrites data, so if nothing
                         // stops the loop, data is the last key's value. Example: keys
                         // [positive_count, negative_count] with values "0" and "3" give "-3".
                         if (j == optionColumn) {
                             for (int l = 0; l < optionalKeys.length; l++) {
                                 data = jsonObject.getString(optionalKeys[l]);
                                 if (optionalKeys[l].equals("positive_count")) {
                                     if (!TextUtils.isEmpty(data) && !data.equals("0")) {
                                         data = "+" + data;
                                         break;
                                     }
                                 } else if (optionalKeys[l].equals("negative_count")) {
                                     if (!TextUtils.isEmpty(data) && !data.equals("0")) {
                                         data = "-" + data;
                                         break;
                                     }
                                 }
                             }
                         } else
                             data = jsonObject.getString(readKey[j]);
                         // Columns from index 2 on are wrapped in the tv_goods_count_format
                         // string; columns 0 and 1 are drawn raw.
                         if (j > 1)
                             data = getContext().getString(R.string.tv_goods_count_format, data);
                         // Text is vertically centred on the middle of the current row.
                         canvas.drawText(data, getTextCenterX(j, perWidth), getTextCenterY(startY + per_line_height / 2), textPaint);
                     }
                     // This line starts at perWidth so the first column stays unbroken; full-width
                     // lines appear only at the start of a new run.
                     if (drawDivider) {
                         canvas.drawLine(perWidth, startY, getWidth(), startY, dividerPaint);
                     }
                 }
                 startY += per_line_height;
             }
             textPaint.setColor(ContextCompat.getColor(getContext(), R.color.greyText));
             // The last run never sees a value change inside the loop, so its label is drawn here.
             // A 1-row run is centred half a row above the bottom. Longer runs use count + 1;
             // example: 50px rows and a 3-row run ending at 300 give 300 - 50*4/2 = 200.
             int startOffsetY = startY - (per_line_height * (continuedColorCount == 1 ? continuedColorCount : continuedColorCount + 1) / 2);
             canvas.drawText(lastColor, getTextCenterX(0, perWidth), getTextCenterY(startOffsetY), textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int wantWidth = widthSize;
        int wantHeight = heightSize;

        // Without an exact width, the spec size plus horizontal padding is requested.
        if (widthMode != MeasureSpec.EXACTLY) {
            wantWidth = getPaddingLeft() + widthSize + getPaddingRight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // Height is padding plus one row per record plus one row for the header. Example: a
            // header and 4 records at 75px give 375px plus padding; with no data, only the
            // padding.
            if (rawJson != null)
                wantHeight = getPaddingTop() + per_line_height * ((hasHeaderInfo ? 1 : 0) + rawJson.size()) + getPaddingBottom();
            else
                wantHeight = getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(wantWidth, wantHeight);
    }

    /**
     * Centre of column index: (index + 1) * perWidth - perWidth / 2. Example: index 2 with width
     * 75 gives 225 - 37 = 188.
     */
    private float getTextCenterX(int            index, int          perWidth) {
        return (index + 1) * perWidth - perWidth / 2;
    }

    /**
     * Returns the baseline that centres text on the given y. It subtracts the midpoint of the
     * font's top (negative) and bottom (positive) metrics.
     */
    private float getTextCenterY(int            rowHeight) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float offsetY = (fm.top + fm.bottom) / 2;
        return rowHeight - offsetY;
    }

    /**
     * 获取某一列某一行的颜色
     * @param jsonObject
     * @param index
     * @return
     */
    private int getColor(JSONObject jsonObject, int index) {
        // Starts with greyText. If a rule exists for the column, the cell is compared with column
        // index+1 when the rule is forward, otherwise with index-1. Equal strings give normalColor
        // and different strings give differentColor. The compared column must exist in readKey.
        int colorId = R.color.greyText;
        if (index == 0) {
          return colorId;
        } else {
            ColorHelpEntity colorHelpEntity = colorHelpEntitySparseArray.get(index);
            if (colorHelpEntity != null) {
                String oneIndex = jsonObject.getString(readKey[index]);
                int indexKey = colorHelpEntity.isForward() ? index+1 : index-1;
                String anotherIndex = jsonObject.getString(readKey[indexKey]);
                colorId = oneIndex.equals(anotherIndex) ? colorHelpEntity.getNormalColor() : colorHelpEntity.getDifferentColor();
            }
        }
        return colorId;
    }

    /**
     * Holds one colour rule. getColor finds a rule by its sparse-array key, not by the column
     * field.
     */
    static class ColorHelpEntity {
        private int column;
        private int differentColor;
        private int normalColor;
        private boolean forward;

        public ColorHelpEntity (int index, int differentColor, int normalColor, boolean forward) {
            this.column = index;
            this.differentColor = differentColor;
            this.normalColor = normalColor;
            this.forward = forward;
        }

        public int getColumn() {
            return column;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public int getDifferentColor() {
            return differentColor;
        }

        public void setDifferentColor(int differentColor) {
            this.differentColor = differentColor;
        }

        public boolean isForward() {
            return forward;
        }

        public void setForward(boolean forward) {
            this.forward = forward;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public void setNormalColor(int normalColor) {
            this.normalColor = normalColor;
        }
    }

    public void setHeaderAndKeyInfo(String[] headerInfo, String[] readKey) {
        // The header may have more entries than keys. Column widths follow the header count, so
        // extra header columns get a title but no data.
        if (headerInfo.length < readKey.length)
            throw new IllegalArgumentException("表头的信息必须大于或者等于key的长度");
        hasHeaderInfo = true;
        this.headerInfo = headerInfo;
        this.readKey = readKey;
    }

    /**
     * 绘制无表头的
     * @param readKey
     */
    public void setKeyInfoWithoutHeader(String[] readKey) {
        // Rejects null and single-key arrays. Column 0 is the merged label, so at least one more
        // key is needed to show data.
        if (readKey == null || readKey.length == 1)
            throw new IllegalArgumentException("读取的key必须大于1");
        this.readKey = readKey;
        this.hasHeaderInfo = false;
    }

    /**
     * 在某列加入可以替换的字段
     * @param column
     * @param opt
     */
    public void setOptionnalKeyInColumn(int column, String[] opt) {
        // Accepts any column from 0 through readKey.length. readKey must already be set.
        if (column < 0 || column > readKey.length)
            throw new IllegalArgumentException("指定列超过当前的读取的key值的位置");
        this.optionalKeys = opt;
        this.optionColumn = column;
    }

    /**
     * 设置是否需要绘制分割线
     * @param needDraw
     */
    public void setNeedDrawDivider(boolean needDraw) {
        drawDivider = needDraw;
    }

    public void setDataAndRefresh(JSONArray data) {
        // Only stores the data. The caller must request a layout and a redraw for the new rows to
        // be sized and shown.
        this.rawJson = data;
    }

    /**
     * 定义颜色的改变
     * @param index          要改变颜色的列
     * @param differentColor 不与前/后一列相同时的颜色
     * @param normalColor    与 前/后一列相同时的颜色
     * @param isForward      是否与后一列比较
     */
    public void addDefineIndexDiffColor(int index, int differentColor, int normalColor, boolean isForward) {
        if (isForward && index >= readKey.length)
            throw new IllegalArgumentException("向后检查，index 必须小于headinfo的长度");
        if (!isForward && index < 2 && index >= readKey.length)
            throw new IllegalArgumentException("向前检查index 必须小于等于headerinfo的长度");
        ColorHelpEntity colorHelpEntity = new ColorHelpEntity(index, differentColor, normalColor, isForward);
        // A later rule for the same column replaces the earlier one.
        colorHelpEntitySparseArray.put(index, colorHelpEntity);
    }
}
