/*
 * Binds the activity_welcome layout: a LinearLayout root with a WebView, webView, and an
 * ImageView, welImg. inflate turns the layout into views and passes the root to bind. bind finds
 * webview, then welimg, and returns a binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dalveren.lib.R;

/**
 * View Binding
 */
public final class WelcomeBinding implements ViewBinding {

    /**
     * The root element with all children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Access the root element with all children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The field webView maps to the lower-case id webview, and welImg to welimg.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final ImageView welImg;

    private WelcomeBinding(
            @NonNull LinearLayout rootView,
            @NonNull WebView webView,
            @NonNull ImageView welImg
    ) {
        this.rootView = rootView;
        this.webView = webView;
        this.welImg = welImg;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The WebView is created during this inflation along with the rest of the tree. The root
        // stays detached unless attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.webview;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.welimg;
            ImageView welImg = ViewBindings.findChildViewById(rootView, id);
            if (welImg == null) {
                break missingId;
            }

            // Both views exist here, and the cast requires the root to be a LinearLayout.
            return new WelcomeBinding((LinearLayout) rootView, webView, welImg);
        }
        // id holds webview or welimg, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
