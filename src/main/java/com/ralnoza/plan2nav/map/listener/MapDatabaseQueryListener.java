/*
 * Collects the result of a map information query and hands it to the UI. TapInitRunnable adds one
 * of these to the info controller before calling initialize. On a Started event, the previous
 * element and element vector are released and replaced with fresh ones. On an Ended event, the
 * info controller fills them and returns the element type. A selected IndexedPosition is then
 * built and posted through the handler, so MapTapCallback.onPoiClicked runs on the handler's
 * thread.
 */
package com.ralnoza.plan2nav.map.listener;

import android.os.Handler;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.model.IndexedPosition;
import com.ralnoza.plan2nav.util.UnitFormatUtil;
import com.ralnoza.swig.databasecontroller.DatabaseElement;
import com.ralnoza.swig.databasecontroller.DatabaseQueryEvent;
import com.ralnoza.swig.databasecontroller.DatabaseQueryListener;
import com.ralnoza.swig.databasecontroller.JInfoVector;

import ee.fentalix.scrolls.Logger;

public final class MapDatabaseQueryListener extends DatabaseQueryListener {

    private DatabaseElement element;
    private DatabaseElement.DatabaseType elementType;
    private JInfoVector elements;
    private final Logger log = Logger.getLogger("MapDatabaseQueryListener");
    private Plan2NavApplication app;
    private Handler handler;
    MapTapCallback callback;

    public MapDatabaseQueryListener(Handler handler, Plan2NavApplication app, MapTapCallback callback) {
        super("mapdbquerylistener");
        this.app = app;
        this.element = new DatabaseElement();
        this.elements = new JInfoVector();
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onDatabaseQuery(DatabaseQueryEvent event) {
        // Statuses are matched by their numeric SWIG values, not by object identity.
        if (event.getStatus().swigValue() == DatabaseQueryEvent.DatabaseQueryStatus.Started.swigValue()) {
            log.d("onDatabaseQuery start");
            // delete releases the native object behind the earlier query's wrapper before the
            // reference is dropped.
            if (null != this.element) {
                this.element.delete();
            }
            this.element = new DatabaseElement();

            if (null != this.elements) {
                this.elements.delete();
            }
            this.elements = new JInfoVector();

            this.elementType = null;
        } else if (event.getStatus().swigValue() == DatabaseQueryEvent.DatabaseQueryStatus.Ended.swigValue()) {
            log.d("onDatabaseQuery end");
            // getDatabaseElements writes into element and elements and returns the type, which
            // chooses where the position comes from below.
            this.elementType = this.app.getInfoController().getDatabaseElements(this.element, this.elements);

            log.d("onDatabaseQuery: elem count is " + this.elements.size());

            IndexedPosition point;
            // For ListNoFather the coordinates come from the info controller itself and no name is
            // set; otherwise the element's coordinates and name are used.
            if (this.elementType == DatabaseElement.DatabaseType.ListNoFather) {
                point = new IndexedPosition(UnitFormatUtil.parseLatitude(this.app.getInfoController().getLatitude()),
                        UnitFormatUtil.parseLongitude(this.app.getInfoController().getLongitude()),
                        1);
            } else {
                point = new IndexedPosition(UnitFormatUtil.parseLatitude(this.element.getLatitude()),
                        UnitFormatUtil.parseLongitude(this.element.getLongitude()), 1);
                point.setName(this.element.getName());
            }
            
            // Marked as selected before it leaves this thread, so the UI receives it in that
            // state.
            point.setSelected(true);
            this.handler.post(new MapDatabaseResultRunnable(this, point));
        }
    }
}
