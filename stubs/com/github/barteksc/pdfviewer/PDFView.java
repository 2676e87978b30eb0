// Stand-in for the PDF viewer's PDFView (a renderer: the served build needs native Pdfium, which
// cannot load on the JVM). fromAsset(name).load() reads that asset from the app's assets and logs
// what it loaded, or the error when the asset is missing; it draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This stub only reads the asset and logs it, while the library's load renders the PDF.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                Log.d(TAG, "loaded " + assetName + " (" + in.readAllBytes().length + " bytes)");
            } catch (IOException e) {
                Log.e(TAG, "cannot load " + assetName, e);
            }
        }
    }
}
