/*
 * A mutable tree node that records one captured view: tag, type and name strings, enabled and
 * visible flags, full and visible bounds, an optional bitmap and image URI, and two JSON objects
 * for attributes and extras. Nodes link upward through parent and downward through a child list,
 * but the class never keeps the two directions in sync. Callers building a tree must call
 * setParent on the child and addChild on the parent. Every method first fetches a shared static
 * array through $jacocoInit and marks its own fixed slot in it before doing its work.
 */
package com.instabug.bug.screenshot.viewhierarchy;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.e;
import org.json.JSONObject;

public class ViewHierarchy {

    /**
     * Static and shared by every instance. It is null until the first $jacocoInit call stores the
     * array, and reused after that. The methods here write indices 0 through 32, each at a fixed
     * position.
     */
    private static transient boolean[] $jacocoData;
    private String tag;
    private Rect bounds;
    private String type;
    private String name;
    private boolean enabled;
    private boolean visible;
    private Bitmap screenshot;
    private JSONObject extras;
    /**
     * Kept apart from bounds; nothing here relates the two rectangles or checks that one lies
     * inside the other.
     */
    private Rect visibleBounds;
    /**
     * Holds the live View reference, so the view stays reachable for as long as this node is.
     */
    private View view;
    private ViewHierarchy parent;
    /**
     * Starts empty and is never reassigned, so getChildren never returns null, even for a leaf.
     */
    private ArrayList<ViewHierarchy> children = new ArrayList<>();
    /**
     * A new node reports depth 1 until setDepth is called; nothing here derives depth from the
     * parent chain.
     */
    private int depth = 1;
    private Uri imageUri;
    private JSONObject attributes;

    public ViewHierarchy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.name;
        $jacocoInit[2] = true;
        return str;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[3] = true;
    }

    public String getType() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.type;
        $jacocoInit[4] = true;
        return str;
    }

    public void setType(String type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[5] = true;
    }

    public String getTag() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.tag;
        $jacocoInit[6] = true;
        return str;
    }

    public void setTag(String tag) {
        boolean[] $jacocoInit = $jacocoInit();
        this.tag = tag;
        $jacocoInit[7] = true;
    }

    public JSONObject getAttributes() {
        boolean[] $jacocoInit = $jacocoInit();
        JSONObject jSONObject = this.attributes;
        $jacocoInit[8] = true;
        return jSONObject;
    }

    public void setAttributes(JSONObject attributes) {
        boolean[] $jacocoInit = $jacocoInit();
        this.attributes = attributes;
        $jacocoInit[9] = true;
    }

    public JSONObject getExtras() {
        boolean[] $jacocoInit = $jacocoInit();
        JSONObject jSONObject = this.extras;
        $jacocoInit[10] = true;
        return jSONObject;
    }

    public void setExtras(JSONObject extras) {
        boolean[] $jacocoInit = $jacocoInit();
        this.extras = extras;
        $jacocoInit[11] = true;
    }

    public ViewHierarchy getParent() {
        boolean[] $jacocoInit = $jacocoInit();
        ViewHierarchy viewHierarchy = this.parent;
        $jacocoInit[12] = true;
        return viewHierarchy;
    }

    public void setParent(ViewHierarchy parent) {
        boolean[] $jacocoInit = $jacocoInit();
        this.parent = parent;
        $jacocoInit[13] = true;
    }

    public ArrayList<ViewHierarchy> getChildren() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the field itself rather than a copy, so adding to or removing from the returned
        // list changes this node's children directly.
        ArrayList<ViewHierarchy> arrayList = this.children;
        $jacocoInit[14] = true;
        return arrayList;
    }

    public void addChild(ViewHierarchy child) {
        boolean[] $jacocoInit = $jacocoInit();
        // Appends with no null or duplicate check and leaves the child's parent unset. Adding the
        // same child twice gives two entries that point at one object.
        this.children.add(child);
        $jacocoInit[15] = true;
    }

    public boolean isVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.visible;
        $jacocoInit[16] = true;
        return z;
    }

    public void setVisible(boolean visible) {
        boolean[] $jacocoInit = $jacocoInit();
        this.visible = visible;
        $jacocoInit[17] = true;
    }

    public boolean isEnabled() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.enabled;
        $jacocoInit[18] = true;
        return z;
    }

    public void setEnabled(boolean enabled) {
        boolean[] $jacocoInit = $jacocoInit();
        this.enabled = enabled;
        $jacocoInit[19] = true;
    }

    public Bitmap getScreenshot() {
        boolean[] $jacocoInit = $jacocoInit();
        Bitmap bitmap = this.screenshot;
        $jacocoInit[20] = true;
        return bitmap;
    }

    public void setScreenshot(Bitmap screenshot) {
        boolean[] $jacocoInit = $jacocoInit();
        this.screenshot = screenshot;
        $jacocoInit[21] = true;
    }

    public void clearScreenshot() {
        boolean[] $jacocoInit = $jacocoInit();
        // Drops only the bitmap reference; imageUri and the other fields stay as they were, so a
        // node can keep its URI after its screenshot is cleared.
        this.screenshot = null;
        $jacocoInit[22] = true;
    }

    public Uri getImageUri() {
        boolean[] $jacocoInit = $jacocoInit();
        Uri uri = this.imageUri;
        $jacocoInit[23] = true;
        return uri;
    }

    public void setImageUri(Uri imageUri) {
        boolean[] $jacocoInit = $jacocoInit();
        this.imageUri = imageUri;
        $jacocoInit[24] = true;
    }

    public Rect getVisibleBounds() {
        boolean[] $jacocoInit = $jacocoInit();
        Rect rect = this.visibleBounds;
        $jacocoInit[25] = true;
        return rect;
    }

    public void setVisibleBounds(Rect visibleBounds) {
        boolean[] $jacocoInit = $jacocoInit();
        this.visibleBounds = visibleBounds;
        $jacocoInit[26] = true;
    }

    public Rect getBounds() {
        boolean[] $jacocoInit = $jacocoInit();
        Rect rect = this.bounds;
        $jacocoInit[27] = true;
        return rect;
    }

    public void setBounds(Rect bounds) {
        boolean[] $jacocoInit = $jacocoInit();
        // Stores the caller's Rect object as is, so later changes the caller makes to that Rect
        // show through getBounds. The same holds for visibleBounds and the JSON setters.
        this.bounds = bounds;
        $jacocoInit[28] = true;
    }

    public View getView() {
        boolean[] $jacocoInit = $jacocoInit();
        View view = this.view;
        $jacocoInit[29] = true;
        return view;
    }

    public void setView(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.view = view;
        $jacocoInit[30] = true;
    }

    public int getDepth() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.depth;
        $jacocoInit[31] = true;
        return i;
    }

    public void setDepth(int depth) {
        boolean[] $jacocoInit = $jacocoInit();
        // Accepts any int, including zero or negative values, without validation.
        this.depth = depth;
        $jacocoInit[32] = true;
    }

    // Lazily fetches the coverage probe array for this class
    private static boolean[] $jacocoInit() {
        boolean[] probes = ViewHierarchy.$jacocoData;
        // Null only before the first call. Afterwards the cached array is returned and e.a is not
        // called again.
        if (probes == null) {
            probes = e.a(8704821690104835537L, "com/instabug/bug/screenshot/viewhierarchy/ViewHierarchy", 33);
            ViewHierarchy.$jacocoData = probes;
        }
        return probes;
    }
}
