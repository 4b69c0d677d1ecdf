/*
 * Serves QR code bitmaps to clients in the app's own process. onBind hands out a binder stub. Its
 * create2DCode encodes the content with zxing's QRCodeWriter, then paints the resulting bit matrix
 * into an ARGB bitmap, black for set cells and white for the rest.
 */
package com.t20000.lvji.module.scancode.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (with zxing) for the screens bound to it through IScanCodeService.
 */
public class ScanCodeService extends Service {

    private final IScanCodeService.Stub binder = new IScanCodeService.Stub() {
        @Override
        public Bitmap create2DCode(String content, int width, int height) {
            // UTF-8 lets non-ASCII content, such as Chinese text, be encoded as bytes. A margin of
            // 1 shrinks the blank quiet zone around the code to one module.
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                // Encoding can fail, for example when the content is too long for any QR version;
                // the caller then gets null and must check for it.
                return null;
            }
            // Pixels are row-major: pixel (x, y) sits at y * width + x. A 200 by 200 request fills
            // 40000 ints, each read from the matching matrix cell.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
