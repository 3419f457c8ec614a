/*
 * Robolectric tests check the generated resource constants against what the runtime loads: each
 * constant maps back to its own name, and the manifest label, icon and theme, a layout, string and
 * value resources and an XML file hold their expected contents. Every test reads through the
 * shared context and its Resources, so the tests need no order.
 */
package com.fenrobex.mountain.heavycrane;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.*;
import android.view.*;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyConstantNamesItsResourceAtItsId() throws Exception {
        // Walks each nested resource type and its static int fields, expecting a name like
        // "package:string/ga_trackingId". Style names use dots where the Java fields use
        // underscores, so a field Theme_Dark is expected as "style/Theme.Dark".
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/"
                        + (type == R.style.class ? f.getName().replace('_', '.') : f.getName()),
                        res.getResourceName(f.getInt(null)));
    }

    @Test
    public void applicationHasItsLabelIconAndTheme() {
        assertEquals("App", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void progressDialogShowsWaitingMessage() {
        // Inflates with no parent, so the returned view is the layout's root, whose id is checked
        // next.
        View body = LayoutInflater.from(app).inflate(R.layout.progress_dialog, null);
        TextView message = body.findViewById(R.id.message);
        assertEquals(R.id.body, body.getId());
        assertEquals("Waiting...", message.getText().toString());
    }

    @Test
    public void messagesAndSettingsRead() {
        assertEquals("Network unavailable.", res.getString(R.string.IDS_SAPPS_POP_NETWORK_UNAVAILABLE));
        assertEquals("UA-0", res.getString(R.string.ga_trackingId));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertEquals(1, res.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void filePathsParseToPaths() throws Exception {
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        // Skips the document-start event and anything else before the first start tag, so the name
        // read is the root element's.
        while (xml.next() != XmlResourceParser.START_TAG) { }
        assertEquals("paths", xml.getName());
    }
}
