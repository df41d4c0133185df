package app.water.reminder.core.record;

import com.water.cmlib.core.data.RecordBean;

/** Told of record changes; every callback is empty, so listeners override only what they use. */
public class RecordListener {
    public void onRecordAdded(RecordBean bean) {
    }

    public void onRecordDeleted(RecordBean bean) {
    }

    /** oldValue is the volume before the update. */
    public void onRecordUpdated(float oldValue, RecordBean bean) {
    }
}
