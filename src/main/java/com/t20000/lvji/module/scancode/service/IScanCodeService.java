package com.t20000.lvji.module.scancode.service;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The code service's interface in the Java form of its AIDL: Stub is what the service returns from
 * onBind, asInterface what a bound client calls.
 */
public interface IScanCodeService extends IInterface {

    /** A QR code of the content, width by height pixels. */
    Bitmap create2DCode(String content, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements IScanCodeService {
        private static final String DESCRIPTOR = "com.t20000.lvji.module.scancode.service.IScanCodeService";
        static final int TRANSACTION_create2DCode = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScanCodeService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IScanCodeService ? (IScanCodeService) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_create2DCode) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bitmap result = create2DCode(data.readString(), data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeInt(result != null ? 1 : 0);
            if (result != null) {
                result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            }
            return true;
        }

        private static class Proxy implements IScanCodeService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bitmap create2DCode(String content, int width, int height) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(content);
                    data.writeInt(width);
                    data.writeInt(height);
                    remote.transact(TRANSACTION_create2DCode, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
