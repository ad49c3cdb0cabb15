package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.addon.mcpeskinminecraft.reza.wibi.security.R;

/** The app's message dialog: a title, a message and up to two buttons. A tap calls the button's listener. */
public class MessageDialog extends Dialog {
    public DialogButtonListener buttonListener;
    public DialogButtonListener negativeListener;

    public interface DialogButtonListener {
        void onButtonClick(MessageDialog dialog);
    }

    public MessageDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_message);
        // Neither button closes the dialog by itself; the listener must dismiss it. With no
        // listener set, a tap does nothing.
        findViewById(R.id.dialog_primary).setOnClickListener(v -> {
            if (buttonListener != null) buttonListener.onButtonClick(this);
        });
        // The second button stays hidden until setNegativeButton shows it.
        findViewById(R.id.dialog_secondary).setVisibility(View.GONE);
        findViewById(R.id.dialog_secondary).setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onButtonClick(this);
        });
    }

    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.dialog_title)).setText(text);
    }

    public void setMessage(String text) {
        ((TextView) findViewById(R.id.dialog_message)).setText(text);
    }

    public void setButtonText(String text) {
        ((Button) findViewById(R.id.dialog_primary)).setText(text);
    }

    /**
     * Only the label is set here. The button's action comes from negativeListener.
     */
    public void setNegativeButton(String text) {
        Button button = findViewById(R.id.dialog_secondary);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
    }
}
