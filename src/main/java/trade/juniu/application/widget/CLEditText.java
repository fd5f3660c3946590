/*
 * Edit text that keeps its own list of the watchers added to it, so clearTextChangedListeners can
 * detach them all at once, for example when a recycled list row is bound again.
 */
package trade.juniu.application.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 可清除全部 TextWatcher 的输入框（列表复用时避免监听叠加）
 */
public class CLEditText extends AppCompatEditText {

    /**
     * No initializer: field initializers run after the superclass constructor, so one here would
     * discard watchers recorded during it.
     */
    private List<TextWatcher> mWatchers;

    public CLEditText(Context context) {
        super(context);
    }

    public CLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // 父类构造时也会调用，此时列表尚未创建
        if (mWatchers == null) {
            mWatchers = new ArrayList<>();
        }
        mWatchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mWatchers != null) {
            mWatchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mWatchers == null) {
            return;
        }
        for (TextWatcher watcher : mWatchers) {
            // Removal goes to super directly so mWatchers is not changed while it is being
            // iterated.
            super.removeTextChangedListener(watcher);
        }
        // Emptied after the loop, leaving none of the watchers added through this class.
        mWatchers.clear();
    }
}
