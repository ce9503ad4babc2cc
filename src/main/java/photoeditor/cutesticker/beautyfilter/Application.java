/*
 * Sets up process-wide services when the app starts, then overwrites the contents of the photo
 * editor's shared tool and filter lists. onCreate first initializes the editor library, Firebase
 * Analytics and the Mobile Ads SDK. It then takes the lists returned by EditorLists.getTools() and
 * EditorLists.getFilters() and refills them in place. Nothing is handed back to the library: the
 * refilled lists are the same objects the getters returned, so any other holder of those
 * references sees the new contents.
 */
package photoeditor.cutesticker.beautyfilter;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.library.photoeditor.EditorLibrary;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.b.EditorLists;
import com.library.photoeditor.sdk.c.aa;
import com.library.photoeditor.sdk.c.ab;
import com.library.photoeditor.sdk.c.ac;
import com.library.photoeditor.sdk.c.ad;
import com.library.photoeditor.sdk.c.ae;
import com.library.photoeditor.sdk.c.af;
import com.library.photoeditor.sdk.c.ag;
import com.library.photoeditor.sdk.c.ah;
import com.library.photoeditor.sdk.c.ai;
import com.library.photoeditor.sdk.c.aj;
import com.library.photoeditor.sdk.c.ak;
import com.library.photoeditor.sdk.c.al;
import com.library.photoeditor.sdk.c.am;
import com.library.photoeditor.sdk.c.an;
import com.library.photoeditor.sdk.c.ao;
import com.library.photoeditor.sdk.c.ap;
import com.library.photoeditor.sdk.c.aq;
import com.library.photoeditor.sdk.c.ar;
import com.library.photoeditor.sdk.c.as;
import com.library.photoeditor.sdk.c.at;
import com.library.photoeditor.sdk.c.au;
import com.library.photoeditor.sdk.c.av;
import com.library.photoeditor.sdk.c.aw;
import com.library.photoeditor.sdk.c.ax;
import com.library.photoeditor.sdk.c.ay;
import com.library.photoeditor.sdk.c.az;
import com.library.photoeditor.sdk.c.b;
import com.library.photoeditor.sdk.c.ba;
import com.library.photoeditor.sdk.c.bb;
import com.library.photoeditor.sdk.c.bc;
import com.library.photoeditor.sdk.c.bd;
import com.library.photoeditor.sdk.c.be;
import com.library.photoeditor.sdk.c.bh;
import com.library.photoeditor.sdk.c.c;
import com.library.photoeditor.sdk.c.j;
import com.library.photoeditor.sdk.c.l;
import com.library.photoeditor.sdk.c.m;
import com.library.photoeditor.sdk.c.n;
import com.library.photoeditor.sdk.c.o;
import com.library.photoeditor.sdk.c.p;
import com.library.photoeditor.sdk.c.q;
import com.library.photoeditor.sdk.c.r;
import com.library.photoeditor.sdk.c.s;
import com.library.photoeditor.sdk.c.t;
import com.library.photoeditor.sdk.c.u;
import com.library.photoeditor.sdk.c.v;
import com.library.photoeditor.sdk.c.w;
import com.library.photoeditor.sdk.c.x;
import com.library.photoeditor.sdk.c.y;
import com.library.photoeditor.sdk.c.z;
import com.library.photoeditor.sdk.h.AdjustTool;
import com.library.photoeditor.sdk.h.BrushTool;
import com.library.photoeditor.sdk.h.CropTool;
import com.library.photoeditor.sdk.h.FilterTool;
import com.library.photoeditor.sdk.h.FocusTool;
import com.library.photoeditor.sdk.h.OrientationTool;
import com.library.photoeditor.sdk.h.TextTool;

import java.util.List;

import phor.cuer.pyhsn.R;

/**
 * Android creates this class only when it is declared as the application class in the manifest;
 * otherwise none of this setup runs.
 */
public class Application extends android.app.Application {

    /**
     * Android calls this once per process, before any activity, service or receiver is created, so
     * both lists are already refilled when the first screen opens.
     */
    @Override
    public void onCreate() {
      super.onCreate();
      // Receives the Application itself, so the library holds a context that lives as long as the
      // process rather than an activity that can be destroyed.
      EditorLibrary.init(this);
      // The returned instance is discarded; the call is made only for its side effect of creating
      // the analytics singleton at startup.
      FirebaseAnalytics.getInstance(this);
      // Uses the two-argument initialize overload, which takes the app ID string directly.
      MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
      // The list from getTools() is cleared and refilled in place, so afterwards it holds exactly these
      // seven entries in this order. Each entry pairs a string resource for its name with a
      // drawable resource for its icon. The list must be mutable, or clear() throws
      // UnsupportedOperationException.
      final List<Editor.Tool> tools = EditorLists.getTools();
      tools.clear();
      tools.add(new CropTool(R.string.imgly_tool_name_crop, R.drawable.imgly_icon_tool_crop));
      tools.add(new OrientationTool(R.string.imgly_tool_name_orientation, R.drawable.imgly_icon_tool_orientation));
      tools.add(new FilterTool(R.string.imgly_tool_name_filter, R.drawable.imgly_icon_tool_filters));
      tools.add(new AdjustTool(R.string.imgly_tool_name_adjust, R.drawable.imgly_icon_tool_adjust));
      tools.add(new TextTool(R.string.imgly_tool_name_text, R.drawable.imgly_icon_tool_text));
      tools.add(new FocusTool(R.string.imgly_tool_name_focus, R.drawable.imgly_icon_tool_focus));
      tools.add(new BrushTool(R.string.imgly_tool_name_brush, R.drawable.imgly_icon_tool_brush));
      // Same clear-and-refill for getFilters(): afterwards it holds the 58 instances added below, in this
      // order. It is a raw List, so nothing checks the element types here.
      final List operations = EditorLists.getFilters();
      operations.clear();
      // Insertion order is the list order: bh lands at index 0, sdk.c.a at index 1, and so on down
      // to be at index 57.
      operations.add(new bh());
      // a, d, e, f, g, h, i and k are written fully qualified because, of the sdk.c names used
      // here, only the others are imported.
      operations.add(new com.library.photoeditor.sdk.c.a());
      operations.add(new b());
      operations.add(new com.library.photoeditor.sdk.c.d());
      operations.add(new com.library.photoeditor.sdk.c.e());
      // g is added before f, so the order is not alphabetical; reordering these calls shifts the
      // index of every later entry.
      operations.add(new com.library.photoeditor.sdk.c.g());
      operations.add(new com.library.photoeditor.sdk.c.f());
      operations.add(new com.library.photoeditor.sdk.c.h());
      operations.add(new c());
      operations.add(new com.library.photoeditor.sdk.c.i());
      operations.add(new j());
      operations.add(new com.library.photoeditor.sdk.c.k());
      operations.add(new l());
      operations.add(new m());
      operations.add(new n());
      operations.add(new o());
      operations.add(new p());
      operations.add(new q());
      operations.add(new r());
      operations.add(new s());
      operations.add(new t());
      operations.add(new u());
      operations.add(new v());
      operations.add(new w());
      operations.add(new x());
      operations.add(new y());
      operations.add(new z());
      operations.add(new aa());
      operations.add(new ab());
      operations.add(new ac());
      operations.add(new ad());
      operations.add(new ae());
      operations.add(new af());
      operations.add(new ag());
      operations.add(new ah());
      operations.add(new ai());
      operations.add(new aj());
      operations.add(new ak());
      operations.add(new al());
      operations.add(new am());
      operations.add(new an());
      operations.add(new ao());
      operations.add(new ap());
      operations.add(new aq());
      operations.add(new ar());
      operations.add(new as());
      operations.add(new at());
      operations.add(new au());
      operations.add(new av());
      operations.add(new aw());
      operations.add(new ax());
      operations.add(new ay());
      operations.add(new az());
      operations.add(new ba());
      operations.add(new bb());
      operations.add(new bc());
      operations.add(new bd());
      operations.add(new be());
    }
}
