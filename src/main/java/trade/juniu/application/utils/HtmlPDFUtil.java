/*
 * Writes a WebView's printable content into a given file as a PDF by driving the WebView's
 * PrintDocumentAdapter through its start, layout, write and finish steps itself. The adapter's
 * LayoutResultCallback and WriteResultCallback are abstract classes, not interfaces, so dexmaker's
 * ProxyBuilder generates subclasses at runtime, caches them in an app-private "dex" directory and
 * routes their calls to InvocationHandlers. savePDFFile starts the layout, the layout handler
 * calls onLayoutSuccess to start the write, and the write handler reports to the OnSaveListener.
 * Set the listener before saving, because both handlers call it directly.
 */
package trade.juniu.application.utils;

import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.support.annotation.RequiresApi;
import android.webkit.WebView;

import com.google.dexmaker.stock.ProxyBuilder;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import trade.juniu.R;

/**
 * 功能描述：将WebView的内容保存为PDF文件
 */

public class HtmlPDFUtil {

    /**
     * Source of the printed content, and of the Context used to find the dex cache directory.
     */
    private WebView webView;
    /**
     * Gets onSuccess after the write finishes, or onFail when layout or write ends any other way.
     */
    private OnSaveListener saveListener;

    public HtmlPDFUtil(WebView webView) {
        this.webView = webView;
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Returns at once; the result arrives later through the listener. Below KitKat only a toast is
     * shown. An IOException from opening the file or building a proxy is printed and the listener
     * is not called.
     */
    public void savePDFFile(File saveFile) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            CommonUtil.toast(R.string.tv_common_stystem_version_low);
        } else {
            try {

                // Opened here but used only in onWrite, so it must stay open across the
                // asynchronous layout step.
                final ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(saveFile, ParcelFileDescriptor.MODE_READ_WRITE);

                //打印属性：A4、300DPI、彩色、无边距
                final PrintAttributes attributes = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("id", "print", 300, 300))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build();

                final PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter();

                // onStart must come before onLayout in the adapter lifecycle; the handlers call
                // the matching onFinish.
                printDocumentAdapter.onStart();

                // ProxyBuilder writes and loads the generated callback classes here; mode 0 is
                // Context.MODE_PRIVATE.
                final File dexCacheFile = webView.getContext().getDir("dex", 0);

                if (!dexCacheFile.exists()) {
                    dexCacheFile.mkdir();
                }

                // Asks the adapter to write every page that the layout produced.
                final PageRange[] ranges = {PageRange.ALL_PAGES};

                // The same attributes are passed as both old and new attributes; the empty Bundle
                // carries no extras.
                printDocumentAdapter.onLayout(attributes, attributes, new CancellationSignal(), getLayoutResultCallback(new InvocationHandler() {

                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

                        // Any other callback method, such as onLayoutFailed or onLayoutCancelled,
                        // ends the job as a failure.
                        if (method.getName().equals("onLayoutFinished")) {
                            onLayoutSuccess(printDocumentAdapter, dexCacheFile, ranges, parcelFileDescriptor);
                        } else {
                            printDocumentAdapter.onFinish();
                            saveListener.onFail();//失败
                        }
                        return null;
                    }
                }, dexCacheFile.getAbsoluteFile()), new Bundle());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Second stage, run from the layout handler: writes the ranges into the descriptor, with a
     * proxy WriteResultCallback that reports the outcome.
     */
    private void onLayoutSuccess(PrintDocumentAdapter printDocumentAdapter, File dexCacheFile, PageRange[] ranges, ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = getWriteResultCallback((proxy1, method1, args1) -> {
                //写入完成并保存成功
                if (method1.getName().equals("onWriteFinished")) {
                    saveListener.onSuccess();
                } else {
                    saveListener.onFail();//失败
                }
                // Runs after reporting on both success and failure, which closes the lifecycle
                // that onStart opened.
                printDocumentAdapter.onFinish();
                return null;
            }, dexCacheFile.getAbsoluteFile());

            printDocumentAdapter.onWrite(ranges, parcelFileDescriptor, new CancellationSignal(), writeResultCallback);
        }
    }

    //通过dexmaker生成回调类的代理，方法调用转交给handler
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler handler, File dexCacheDir) throws IOException {
        // Generates or reuses the subclass in dexCacheDir; calls to its methods go to handler, and
        // the handlers here return null.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).dexCache(dexCacheDir).handler(handler).build();
    }

    /**
     * Same as getLayoutResultCallback, for the write stage's callback type.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler handler, File dexCacheDir) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).dexCache(dexCacheDir).handler(handler).build();
    }

    public interface OnSaveListener {
        void onSuccess();

        void onFail();
    }
}
