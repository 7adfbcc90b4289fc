/*
 * Renders the label printer's test page through FormatLabelTest and checks the TSC command layout
 * of the result. There must be exactly one label, beginning with the fixed setup commands and a
 * BITMAP command and ending with the print command. The BITMAP header is then split into its
 * fields, and the image bytes must match widthBytes times height.
 */
package cn.ixtavel.cashregister.print.dataformat;

import android.app.Application;

import cn.ixtavel.cashregister.print.PrintTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J27: a label print (the label printer's test page, 50 x 30 mm) comes out as TSC commands with
 * the label drawn as one BITMAP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelPrintTest {

    /**
     * The global context is installed first because formatting reads from it.
     */
    @Test
    public void labelPrintYieldsTscCommands() {
        PrintTestSupport.installGlobalContext();

        // Each element of the list is one label's command bytes.
        List<byte[]> labels = new FormatLabelTest(1002).formatLabel();

        assertEquals(1, labels.size());
        byte[] label = labels.get(0);
        // ISO-8859-1 maps each byte to one char, so the character counts below are byte counts,
        // even for image bytes.
        String text = new String(label, StandardCharsets.ISO_8859_1);
        String setup = "SIZE 50 mm,30 mm\r\nGAP 2 mm,0 mm\r\nDIRECTION 0,0\r\nREFERENCE 0,0\r\nSET TEAR ON\r\nCLS\r\n";
        assertTrue(text.startsWith(setup + "BITMAP 0,0,"));
        assertTrue(text.endsWith("\r\nPRINT 1,1\r\n"));
        // BITMAP x,y,widthBytes,height,mode, then widthBytes * height bytes of image
        String[] header = text.substring(setup.length() + "BITMAP ".length()).split(",", 6);
        int widthBytes = Integer.parseInt(header[2]);
        int height = Integer.parseInt(header[3]);
        // The mode field must be 0.
        assertEquals("0", header[4]);
        assertTrue(widthBytes > 0 && height > 0);
        // With widthBytes 2 and height 3, header[5] must be 6 image bytes plus the 13-character
        // trailer, 19 in all.
        assertEquals(header[5].length(), widthBytes * height + "\r\nPRINT 1,1\r\n".length());
    }
}
