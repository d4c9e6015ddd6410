// Stand-in for the Share2 library (gdut.bsx.share2), which can't be had: only what this app calls.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system share sheet for one file.
 */
public class Share2 {

    private final Builder mBuilder;

    private Share2(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * Starts an ACTION_SEND chooser with the content type, the file as EXTRA_STREAM and the title.
     * May be called from any thread; the activity is started on its UI thread.
     */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mBuilder.contentType);
        intent.putExtra(Intent.EXTRA_STREAM, mBuilder.fileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent chooser = Intent.createChooser(intent, mBuilder.title);
        final Activity activity = mBuilder.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(chooser);
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private String contentType;
        private Uri fileUri;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
