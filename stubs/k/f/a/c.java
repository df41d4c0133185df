// Stand-in for k.f.a.c, the obfuscated Glide entry, and the request chain called on it; hands on to
// the served Glide: D = Glide.with, s = load(path), D0 = placeholder, C0 = override(width, height),
// p1 = into(imageView). j and y are taken as centerCrop and dontAnimate.
package k.f.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class c {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private c(RequestManager manager) {
        this.manager = manager;
    }

    public static c D(Context context) {
        return new c(Glide.with(context));
    }

    public c s(String path) {
        request = manager.load(path);
        return this;
    }

    public c D0(int placeholder) {
        request = request.placeholder(placeholder);
        return this;
    }

    public c j() {
        request = request.centerCrop();
        return this;
    }

    public c C0(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public c y() {
        request = request.dontAnimate();
        return this;
    }

    public void p1(ImageView view) {
        request.into(view);
    }
}
