// Stand-in for the maker's dialog helper (not served): a yes / no / VIP confirm dialog built from
// stubs/res/layout/stk_dialog_ync_confirm.xml.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import stark.common.api.R;

public final class DialogUtil {
    private DialogUtil() {
    }

    public interface IYNCListener {
        void onYes();

        void onNo();
    }

    public interface IVipListener {
        void onVip();
    }

    /**
     * Shows the dialog and returns its content view. An empty title or vipText hides that view. A
     * button click dismisses the dialog, then calls its listener.
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                           String sureText, String vipText, IYNCListener listener,
                                           IVipListener vipListener) {
        FrameLayout root = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.stk_dialog_ync_confirm, null);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);

        setText(root.findViewById(R.id.tv_title), title);
        setText(root.findViewById(R.id.tv_content), content);
        setText(root.findViewById(R.id.tv_cancel), cancelText);
        setText(root.findViewById(R.id.tv_sure), sureText);
        setText(root.findViewById(R.id.tv_vip), vipText);

        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onNo();
            }
        });
        root.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onYes();
            }
        });
        root.findViewById(R.id.tv_vip).setOnClickListener(v -> {
            dialog.dismiss();
            if (vipListener != null) {
                vipListener.onVip();
            }
        });

        if (!activity.isFinishing()) {
            dialog.show();
            int width = activity.getResources().getDisplayMetrics().widthPixels * 9 / 10;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return root;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
