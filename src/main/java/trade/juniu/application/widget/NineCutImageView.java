/*
 * Square preview for cutting a picture into a 3x3 grid. onDraw overlays white grid lines and, when
 * enabled, a marker rectangle in the top-right cell. getCutImageFileList crops the centred square
 * of the last bitmap given to setImageBitmap into nine JPEG files. CENTER_CROP makes the preview
 * show the same centred square that the cut uses.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格切图预览：图片取中间正方形，分成 3x3 九张；可在第三张上标出二维码的位置
 */
public class NineCutImageView extends AppCompatImageView {

    private final Paint mLinePaint = new Paint();
    private final Paint mQRPaint = new Paint();
    /**
     * Only bitmaps given through setImageBitmap are cut. Other image setters leave this unchanged.
     */
    private Bitmap mBitmap;
    private boolean mShowQRCode;

    public NineCutImageView(Context context) {
        this(context, null);
    }

    public NineCutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        mQRPaint.setColor(Color.parseColor("#CCFFFFFF"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the width spec as the height spec too, so the view is always square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    public void showHideQRCode(boolean show) {
        mShowQRCode = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width equals height here because of onMeasure.
        float size = getWidth();
        float cell = size / 3;
        if (mShowQRCode) {
            // 与分享时画二维码的位置一致：第三张的右上部分
            canvas.drawRect(cell * 2 + cell / 10 * 5, cell / 10, cell * 2 + cell / 10 * 9, cell / 10 * 5, mQRPaint);
        }
        // Two inner lines each way; the outer edges get none.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(cell * i, 0, cell * i, size, mLinePaint);
            canvas.drawLine(0, cell * i, size, cell * i, mLinePaint);
        }
    }

    /**
     * 切成九张图存入缓存目录，按从左到右、从上到下的顺序返回文件路径
     */
    public List<String> getCutImageFileList() {
        List<String> fileList = new ArrayList<>();
        if (mBitmap == null) {
            return fileList;
        }
        // Side of the centred square. A 1200x900 bitmap gives side 900, left 150, top 0 and cell
        // 300.
        int side = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        int left = (mBitmap.getWidth() - side) / 2;
        int top = (mBitmap.getHeight() - side) / 2;
        // Integer division can leave up to 2 px unused at the right and bottom of the square.
        int cell = side / 3;
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        // One timestamp per call keeps the nine names together and apart from earlier calls.
        long time = System.currentTimeMillis();
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 the row, which gives left-to-right, top-to-bottom
            // order.
            Bitmap piece = Bitmap.createBitmap(mBitmap, left + cell * (i % 3), top + cell * (i / 3), cell, cell);
            File file = new File(dir, "nine_cut_" + time + "_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                piece.compress(Bitmap.CompressFormat.JPEG, 100, out);
                fileList.add(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileList;
    }
}
