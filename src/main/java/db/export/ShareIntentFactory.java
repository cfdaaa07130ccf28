/*
 * Turns a list of exported files into a chooser Intent for sharing them. Each file is exposed as a
 * content URI from the FileProvider whose authority is the app's package name, with read
 * permission granted to the receiver. The MIME type comes from the first URI. Any failure goes to
 * the ErrorHandler as fatal and yields null, as an empty list also does.
 */
package db.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.contracts.ErrorHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareIntentFactory {
    private final ErrorHandler logger;
    private final Context context;

    public ShareIntentFactory(ErrorHandler logger, Context context) {
        this.logger = logger;
        this.context = context;
    }

    public Intent createShareIntent(List<File> sharedFiles) {
        if (sharedFiles.size() == 0) {
            return null;
        }

        try {
            // Every file is checked before any URI is built, so a single missing file fails the
            // whole share.
            for (File file : sharedFiles) {
                if (!file.exists()) {
                    throw new Exception("!file.exists()");
                }
            }
            // One file uses ACTION_SEND with a single EXTRA_STREAM; two or more use
            // ACTION_SEND_MULTIPLE with the whole URI list.
            Intent shareIntent = new Intent(sharedFiles.size() > 1
                ? Intent.ACTION_SEND_MULTIPLE
                : Intent.ACTION_SEND);
            ArrayList<Uri> uris = new ArrayList<>(sharedFiles.size());
            for (File file : sharedFiles) {
                uris.add(FileProvider.getUriForFile(context, context.getPackageName(), file));
            }
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri firstUri = uris.get(0);
            String type = context.getContentResolver().getType(firstUri);
            if (uris.size() > 1) {
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, firstUri);
            }
            shareIntent.setType(type);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Eksport bazy danych z systemu ExampleStock.");

            return Intent.createChooser(shareIntent, "Eksportuj bazę przez");
        } catch (Exception e) {
            logger.onFatalError(e);
        }

        return null;
    }
}
