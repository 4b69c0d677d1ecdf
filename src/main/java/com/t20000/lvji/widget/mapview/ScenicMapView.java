/*
 * Zoomable map with markers, built on SubsamplingScaleImageView. load fetches the image, and
 * setBounds gives the longitude and latitude the image edges stand for. toSourcePoint maps a
 * latitude and longitude linearly into image pixels, and sourceToViewCoord turns those into screen
 * points for drawing and for tap tests. Spots and their tags sit in two parallel lists that share
 * an index, and the location is a single {lat, lng} pair. setBounds must be called before spots or
 * the location are placed, or they are mapped against whatever bounds are currently stored.
 */
package com.t20000.lvji.widget.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.t20000.lvji.AppContext;
import com.t20000.lvji.R;
import com.t20000.lvji.util.AsyncExecutor;
import com.t20000.lvji.util.TDevice;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The zoomable map image of a scenic or an area. The image covers the given bounds of longitude
 * and latitude; spots and the user's location are placed on it by them, and a tap on a spot
 * tells the listener.
 */
public class ScenicMapView extends SubsamplingScaleImageView {

    /**
     * Edges of the image in degrees: west and east are longitudes, north and south are latitudes.
     */
    private double west, north, east, south;
    /**
     * {lat, lng} of the user, or null until setLocation is first called.
     */
    private double[] location;
    private final List<double[]> spots = new ArrayList<>();
    /**
     * Index i holds the tag of spots.get(i); addSpot appends to both lists so their indexes stay
     * aligned.
     */
    private final List<Object> spotTags = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of each drawn marker; twice this is the tap range.
     */
    private final float radius = TDevice.dpToPixel(8);
    private OnSpotClickListener onSpotClickListener;

    private final GestureDetector tapDetector;

    public ScenicMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TDevice.dpToPixel(12));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Uses single tap up, so a drag or pinch does not count as a spot click.
                return clickSpot(e.getX(), e.getY());
            }
        });
    }

    /**
     * Shows the image at the URL, fetched off the main thread.
     */
    public void load(final String url) {
        AsyncExecutor.getInstance().execute(new AsyncExecutor.AsyncCallback<Bitmap>() {
            @Override
            protected Bitmap running() {
                // The stream is closed by try-with-resources. Any failure, network or decoding,
                // becomes null.
                try (InputStream in = new URL(url).openStream()) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void runAfter(Bitmap map) {
                // A null bitmap shows the network error toast, and the image is left as it was.
                if (map == null) {
                    AppContext.showToast(R.string.tip_network_error);
                } else {
                    setImage(ImageSource.bitmap(map));
                }
            }
        });
    }

    public void setBounds(double west, double north, double east, double south) {
        this.west = west;
        this.north = north;
        this.east = east;
        this.south = south;
    }

    public void addSpot(double lat, double lng, Object tag) {
        spots.add(new double[]{lat, lng});
        spotTags.add(tag);
        invalidate();
    }

    public void setLocation(double lat, double lng) {
        location = new double[]{lat, lng};
        invalidate();
    }

    public void setOnSpotClickListener(OnSpotClickListener listener) {
        onSpotClickListener = listener;
    }

    /**
     * The point of the image at the given place; outside the bounds it lies outside the image.
     */
    public PointF toSourcePoint(double lat, double lng) {
        // Linear in both axes, with y growing southward. For example, with west 0, east 10 and a
        // source width of 1000, longitude 2.5 gives x = 250. With north 40, south 30 and a height
        // of 800, latitude 37.5 gives y = (40 − 37.5) / 10 × 800 = 200.
        return new PointF((float) ((lng - west) / (east - west) * getSWidth()),
                (float) ((north - lat) / (north - south) * getSHeight()));
    }

    /**
     * The user's place on the image, or null before the first fix.
     */
    public PointF getLocMarkerSPoint() {
        // A source width of 0 means no image is set yet, and there is nothing to place the marker
        // on.
        return location == null || getSWidth() == 0 ? null : toSourcePoint(location[0], location[1]);
    }

    private boolean clickSpot(float x, float y) {
        // Before the image is ready, or with no listener, no tap is handled, so the touch goes on
        // as a normal gesture.
        if (!isReady() || onSpotClickListener == null) {
            return false;
        }
        for (int i = 0; i < spots.size(); i++) {
            PointF p = sourceToViewCoord(toSourcePoint(spots.get(i)[0], spots.get(i)[1]));
            // The first spot in add order within two marker radii of the tap wins; overlapping
            // spots after it are never reported.
            if (Math.hypot(p.x - x, p.y - y) <= radius * 2) {
                onSpotClickListener.onSpotClick(spotTags.get(i));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, on its own line, so it sees every event. The super call then
        // always runs too, and pan and zoom keep working.
        boolean tapped = tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || tapped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // sourceToViewCoord needs the image's scale and position, which exist only once it is
        // ready.
        if (!isReady()) {
            return;
        }
        paint.setColor(Color.parseColor("#FF9802"));
        // Recomputed on each draw, so the markers follow the current zoom and pan.
        for (double[] spot : spots) {
            PointF p = sourceToViewCoord(toSourcePoint(spot[0], spot[1]));
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
        // getLocMarkerSPoint returns an image point, which is converted to the screen like the
        // spots.
        PointF loc = getLocMarkerSPoint();
        if (loc != null) {
            PointF p = sourceToViewCoord(loc);
            paint.setColor(Color.parseColor("#2F7BF5"));
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }

    public interface OnSpotClickListener {
        void onSpotClick(Object tag);
    }
}
