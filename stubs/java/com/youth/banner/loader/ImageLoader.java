// Stand-in for Banner 1.4's ImageLoader: the app subclasses it to put each banner image into the
// ImageView the banner makes for that page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
