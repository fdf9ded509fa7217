package panel;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the kf5 SDK's chat card panel (support-chat SDK, outside code, not served): a panel the
 * chat shows when the server offers a card; the choices come from the kf5 chat server, which can't be
 * had here, so it offers only closing, which reports position -1 (dismiss, send nothing).
 */
public class CardPanel {
    /** Hears the panel's choice: a position, or -1 to close it. */
    public interface PanelListener {
        void refreshMsg(CardPanel panel, int position);
    }

    private final AlertDialog dialog;
    private PanelListener listener;

    public CardPanel(Context context, int status) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(String.valueOf(status))
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (listener != null) {
                        listener.refreshMsg(this, -1);
                    }
                })
                .create();
    }

    public void setPanelListener(PanelListener listener) {
        this.listener = listener;
    }

    public boolean isPanelShowing() {
        return dialog.isShowing();
    }

    public void showPanel() {
        dialog.show();
    }

    public void dismissPanel() {
        dialog.dismiss();
    }
}
