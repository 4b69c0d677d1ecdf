package com.t20000.lvji.module.scancode.service;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The code service's interface in the Java form of its AIDL, for the service in the app's own
 * process: Stub is what it returns from onBind, asInterface what a bound screen calls.
 */
public interface IScanCodeService extends IInterface {

    /** A QR code of the content, width by height pixels. */
    Bitmap create2DCode(String content, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements IScanCodeService {
        private static final String DESCRIPTOR = "com.t20000.lvji.module.scancode.service.IScanCodeService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScanCodeService asInterface(IBinder obj) {
            return obj == null ? null : (IScanCodeService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
