/*
 * Tracks ControllerState requests in a set backed by a WeakHashMap, so entries vanish once nothing
 * else holds them, plus a list of pending requests. removeRequest drops a request from both
 * collections and clears it. resumeRequests and pauseRequests walk ByteArrayHolder.copyOf of the
 * set rather than the set itself and change each request's state. The string constructor builds a
 * mode 1 instance that only stores its values, and in that mode toString falls back to the default
 * form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    // Selects the toString format: 0 for the tracker, 1 for the string constructor
    public final int mode;
    public final Object requests;
    public final Object pendingRequests;
    public boolean isPaused;

    public RequestTracker(String pendingValue, String requestsValue, boolean paused) {
        this.mode = 1;
        this.pendingRequests = pendingValue;
        this.requests = requestsValue;
        this.isPaused = paused;
    }

    public RequestTracker() {
        this.mode = 0;
        this.requests = Collections.newSetFromMap(new WeakHashMap());
        this.pendingRequests = new ArrayList();
    }

    public boolean removeRequest(ControllerState request, boolean start) {
        // The set removal runs first and is stored, and the list removal is the left operand of
        // the &&, so both collections always lose the request. Found only in the set, it gives
        // false && false, which leaves removed true.
        boolean removed = true;
        if (request == null) {
            // A null request counts as successfully removed.
            return true;
        } else {
            boolean removedFromSet = ((Set) this.requests).remove(request);
            if (!((List) this.pendingRequests).remove(request) && !removedFromSet) {
                removed = false;
            }

            if (removed) {
                request.clear();
                // A request is started again only if it was tracked and the caller asks for it.
                if (start) {
                    request.start();
                }
            }

            return removed;
        }
    }

    public void resumeRequests() {
        Iterator iterator = ByteArrayHolder.copyOf((Set) this.requests).iterator();

        while (iterator.hasNext()) {
            ControllerState request = (ControllerState) iterator.next();
            // Requests that are ready or already paused are skipped; the rest are cleared and then
            // either queued in the pending list while isPaused is true or paused directly.
            if (!request.isReady() && !request.isPaused()) {
                request.clear();
                if (this.isPaused) {
                    ((List) this.pendingRequests).add(request);
                } else {
                    request.pause();
                }
            }
        }

    }

    public void pauseRequests() {
        // Resets the flag first and clears the pending list at the end, so requests queued by
        // resumeRequests are dropped rather than handed back.
        this.isPaused = false;
        Iterator iterator = ByteArrayHolder.copyOf((Set) this.requests).iterator();

        while (iterator.hasNext()) {
            ControllerState request = (ControllerState) iterator.next();
            // Only requests that are neither ready nor running are paused.
            if (!request.isReady() && !request.isRunning()) {
                request.pause();
            }
        }

        ((List) this.pendingRequests).clear();
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // Mode 0 adds the set's current size, which can shrink as weakly held requests are
                // collected.
                return super.toString() + "{numRequests=" + ((Set) this.requests).size() + ", isPaused=" + this.isPaused + "}";
            default:
                return super.toString();
        }
    }
}
