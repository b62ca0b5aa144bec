// Stand-in for the KL SDK: its update dialog.
package com.norvano.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvano.constants.AppConfig;

public class UpdataDialog extends Dialog {

    public interface UpdataListener {
        void onClick(View v);
    }

    public UpdataDialog(Context context, int theme, String content, boolean forced, final UpdataListener listener) {
        super(context, theme);
        setContentView(AppConfig.resourceId(context, "kl_updata_dialog", "layout"));
        setCancelable(!forced);
        ((TextView) findViewById(AppConfig.resourceId(context, "kl_updata_content", "id"))).setText(content);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        };
        findViewById(AppConfig.resourceId(context, "button_updata", "id")).setOnClickListener(click);
        findViewById(AppConfig.resourceId(context, "next_button_updata", "id")).setOnClickListener(click);
    }
}
