package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenu;

/**
 * Replacement for the speed-dial library, which is not served: a button that opens the items of
 * the menu named by the fabMenu attribute, one button each, and reports the item tapped.
 */
public class FabSpeedDial extends LinearLayout {

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }

    private final NavigationMenu menu;
    private final LinearLayout items;
    private MenuListener listener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        int menuRes = a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        a.recycle();
        menu = new NavigationMenu(context);
        new MenuInflater(context).inflate(menuRes, menu);

        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        items.setGravity(Gravity.END);
        addView(items, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(button("Actions", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.getChildCount() > 0) {
                    close();
                } else {
                    open();
                }
            }
        }));
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    private void open() {
        if (listener != null && !listener.onPrepareMenu(menu)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                TextView button = button(item.getTitle(), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                        if (listener != null) {
                            listener.onMenuItemSelected(item);
                        }
                    }
                });
                button.setBackgroundColor(Color.DKGRAY);
                items.addView(button);
            }
        }
    }

    private void close() {
        items.removeAllViews();
        if (listener != null) {
            listener.onMenuClosed();
        }
    }

    private TextView button(CharSequence text, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setSingleLine(true);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.rgb(0xE9, 0x1E, 0x63));
        button.setPadding(32, 20, 32, 20);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = 12;
        button.setLayoutParams(params);
        button.setOnClickListener(onClick);
        return button;
    }
}
