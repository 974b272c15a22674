package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.fragment.app.Fragment;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Verify identity. The screen is reached only in the ZA flavour (the settings' "Status" row is
 * built when AppFlavor.isSouthAfrica()): the South African app (app.flavor=za from the start). A complete profile
 * allows uploads; the slot and the upload-file row tapped, the document picker's answer (a small PDF served by a
 * content provider) fills the first slot, and the save icon uploads it to the backend, which keeps it on the account.
 */
public class VerifyIdentityTest extends AppDriver {

    static File doc, note;

    static boolean isNote(Uri uri) { return uri.getPath().endsWith(".txt"); }

    /** The documents app the picker would open: one small PDF and one text file. */
    public static class Docs extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), String.valueOf((isNote(uri) ? note : doc).length())});
            return c;
        }
        @Override public String getType(Uri uri) { return isNote(uri) ? "text/plain" : "application/pdf"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(isNote(uri) ? note : doc, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void uploadAnIdDocument() throws Exception {
        AuthEndpoints.Account a = account("27712000777", "vera");
        a.fName = "Vera";
        a.lName = "Smith";
        a.title = "Ms";
        a.dob = "1990-01-01";
        a.email = "vera@example.org";
        a.idNumber = "9001010000000";
        a.nationality = "ZA";
        a.province = "Gauteng";
        a.address = "1 Main Road";
        a.city = "Johannesburg";
        a.residenceCountry = "ZA";
        doc = File.createTempFile("id-card", ".pdf");
        Files.write(doc.toPath(), "%PDF-1.4\n% an identity document\n%%EOF\n".getBytes());
        note = File.createTempFile("notes", ".txt");
        Files.write(note.toPath(), "just some notes\n".getBytes());
        Robolectric.setupContentProvider(Docs.class, "com.evtario.test.docs");
        flavor("za"); // the South African app, as StartApp -Dapp.flavor=za starts it
        installImageLoader(); // the main screen's flag image
        startAs("0712000777"); // the South African app logs in with the phone number
        MainActivity main = settings();
        tap(find(View.class, v -> v.getId() == com.evtario.sportpesa.iom.R.id.v_status, "status row"));
        follow(1_500);
        VerifyIdentityFragment f = null;
        for (Fragment x : main.getSupportFragmentManager().getFragments()) {
            if (x instanceof VerifyIdentityFragment) f = (VerifyIdentityFragment) x;
        }
        assertNotNull("the verify identity screen is open", f);
        dump(f.requireView(), 0);
        assertTrue("a complete profile may upload", f.canUpload);
        assertEquals(View.GONE, f.binding.uploadDisabledLayout.getVisibility());
        assertFalse("no slot shows its size error before a file", f.binding.tvErrImg1.isShown()
                || f.binding.tvErrImg2.isShown() || f.binding.tvErrImg3.isShown());

        // A plain text file picked first (neither image nor PDF): skipped, no crash, the slot still offers upload.
        String empty = f.binding.tvAddFirstImg.getText().toString();
        tap(f.binding.llAddFirstImg);
        tap(f.binding.llUploadFile);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.Shadows.shadowOf(main).receiveResult(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.evtario.test.docs/notes.txt")));
        follow(500);
        assertEquals("a text file is not taken", empty, f.binding.tvAddFirstImg.getText().toString());
        assertEquals("the upload choices close", View.GONE, f.binding.llUploadMethod.getVisibility());

        tap(f.binding.llAddFirstImg);
        follow(500);
        assertEquals(View.VISIBLE, f.binding.llUploadMethod.getVisibility());
        tap(f.binding.llUploadFile);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the click runs; its picker is the host's
        Intent picker = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        org.robolectric.Shadows.shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.evtario.test.docs/id-card.pdf")));
        follow(500);
        assertEquals("id-card.pdf", f.binding.tvAddFirstImg.getText().toString());
        assertFalse("a small file: no size error", shows("Msg error size"));
        assertEquals(View.VISIBLE, f.binding.imgSave.getVisibility());

        tap(f.binding.imgSave);
        follow(1_500);
        assertEquals(1, a.files.size());
        System.out.println("uploaded: " + a.files.get(0).keySet());
        assertEquals("Msg files saved", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
