/*
 * Shows a modal dialog with one check box per day of a 365-day year, spread over twelve month
 * tabs, and saves which boxes are ticked when the window closes. The constructor loads a Vector of
 * Boolean flags from the store and fills it with 365 FALSE values when it comes back empty. It
 * then creates the labelled boxes and copies each flag onto the box with the same index. It lays
 * the boxes out in seven-row columns on one GridBagLayout panel per month, centers the packed
 * dialog and shows it. Flag index k, box index k and day position k are always the same day.
 */
package net.allaza.soap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * All of the dialog's work happens in its constructor, which ends by showing a modal window, so a
 * caller's new SoapPlanDialog(...) returns control only after the user has closed the dialog.
 */
public final class SoapPlanDialog extends JDialog
{
    /**
     * Day-indexed Boolean flags, where element k is TRUE when box k is ticked. The constructor
     * swaps the empty Vector from initFields for the store's Vector. The close handler overwrites
     * element k from box k before saving, so by then the Vector must hold an element at every
     * index from 0 to 364.
     */
    private Vector selections;

    /**
     * Boxes labelled with New Testament passages, one per day index from 0 to 364. initFields
     * allocates the array and createCheckBoxes fills it.
     */
    private JCheckBox[] newTestamentBoxes;
    /**
     * Boxes labelled with Old Testament passages, one per day. These are the boxes placed on the
     * month tabs whose ticks are loaded from and saved to selections, so index k here is day k of
     * the year, counting from 0 on 1 January.
     */
    private JCheckBox[] oldTestamentBoxes;

    /**
     * Source of the saved flags when the dialog opens and receiver of the updated flags when it
     * closes. It is set once, in the constructor.
     */
    Database store;

    /**
     * Fills both arrays with labelled, unticked boxes in reading order. initFields must already
     * have allocated the arrays, or the first assignment throws NullPointerException. Each array
     * gets exactly 365 entries, indexes 0 to 364, matching the 365 flags and the month cut-offs in
     * the layout loop. Inserting a label in the middle would mean renumbering every later index
     * and moving every later reading to a different day.
     */
    private final void createCheckBoxes() {

            // Index 0 is 1 January, which the layout loop puts on the January tab at column 1, row
            // 0. A label is display text only: ticks are stored and restored by index, never by
            // matching this text.
            oldTestamentBoxes[0] = new JCheckBox("Genesis 1,2");
            oldTestamentBoxes[1] = new JCheckBox("Genesis 3,4,5");
            oldTestamentBoxes[2] = new JCheckBox("Genesis 6,7,8");
            oldTestamentBoxes[3] = new JCheckBox("Genesis 9,10,11");
            oldTestamentBoxes[4] = new JCheckBox("Genesis 12,13,14");
            oldTestamentBoxes[5] = new JCheckBox("Genesis 15,16,17");
            oldTestamentBoxes[6] = new JCheckBox("Genesis 18,19");
            oldTestamentBoxes[7] = new JCheckBox("Genesis 20,21,22");
            oldTestamentBoxes[8] = new JCheckBox("Genesis 23,24");
            oldTestamentBoxes[9] = new JCheckBox("Genesis 25,26");
            oldTestamentBoxes[10] = new JCheckBox("Genesis 27,28");
            oldTestamentBoxes[11] = new JCheckBox("Genesis 29,30");
            oldTestamentBoxes[12] = new JCheckBox("Genesis 31,32");
            oldTestamentBoxes[13] = new JCheckBox("Genesis 33,34,35");
            oldTestamentBoxes[14] = new JCheckBox("Genesis 36,37");
            oldTestamentBoxes[15] = new JCheckBox("Genesis 38,39,40");
            oldTestamentBoxes[16] = new JCheckBox("Genesis 41");
            oldTestamentBoxes[17] = new JCheckBox("Genesis 42,43");
            oldTestamentBoxes[18] = new JCheckBox("Genesis 44,45");
            oldTestamentBoxes[19] = new JCheckBox("Genesis 46,47,48");
            oldTestamentBoxes[20] = new JCheckBox("Genesis 49,50");
            oldTestamentBoxes[21] = new JCheckBox("Exodus 1,2,3");
            oldTestamentBoxes[22] = new JCheckBox("Exodus 4,5,6");
            oldTestamentBoxes[23] = new JCheckBox("Exodus 7,8");
            oldTestamentBoxes[24] = new JCheckBox("Exodus 9,10");
            oldTestamentBoxes[25] = new JCheckBox("Exodus 11,12");
            oldTestamentBoxes[26] = new JCheckBox("Exodus 13,14,15");
            oldTestamentBoxes[27] = new JCheckBox("Exodus 16,17,18");
            oldTestamentBoxes[28] = new JCheckBox("Exodus 19,20,21");
            oldTestamentBoxes[29] = new JCheckBox("Exodus 22,23,24");
            oldTestamentBoxes[30] = new JCheckBox("Exodus 25,26");
            // Index 31 is the first box on the February tab, 1 February, at column 6, row 0,
            // because January's 31 boxes used columns 1 to 5.
            oldTestamentBoxes[31] = new JCheckBox("Exodus 27,28");
            oldTestamentBoxes[32] = new JCheckBox("Exodus 29,30");
            oldTestamentBoxes[33] = new JCheckBox("Exodus 31,32,33");
            oldTestamentBoxes[34] = new JCheckBox("Exodus 34,35,36");
            oldTestamentBoxes[35] = new JCheckBox("Exodus 37,38");
            oldTestamentBoxes[36] = new JCheckBox("Exodus 39,40");
            oldTestamentBoxes[37] = new JCheckBox("Leviticus 1,2,3");
            oldTestamentBoxes[38] = new JCheckBox("Leviticus 4,5,6");
            oldTestamentBoxes[39] = new JCheckBox("Leviticus 7,8,9");
            oldTestamentBoxes[40] = new JCheckBox("Leviticus 10,11,12");
            oldTestamentBoxes[41] = new JCheckBox("Leviticus 13");
            oldTestamentBoxes[42] = new JCheckBox("Leviticus 14");
            oldTestamentBoxes[43] = new JCheckBox("Leviticus 15,16,17");
            oldTestamentBoxes[44] = new JCheckBox("Leviticus 18,19");
            oldTestamentBoxes[45] = new JCheckBox("Leviticus 20,21");
            oldTestamentBoxes[46] = new JCheckBox("Leviticus 22,23");
            oldTestamentBoxes[47] = new JCheckBox("Leviticus 24,25");
            oldTestamentBoxes[48] = new JCheckBox("Leviticus 26,27");
            oldTestamentBoxes[49] = new JCheckBox("Numbers 1,2");
            oldTestamentBoxes[50] = new JCheckBox("Numbers 3,4");
            oldTestamentBoxes[51] = new JCheckBox("Numbers 5,6");
            oldTestamentBoxes[52] = new JCheckBox("Numbers 7");
            oldTestamentBoxes[53] = new JCheckBox("Numbers 8,9,10");
            oldTestamentBoxes[54] = new JCheckBox("Numbers 11,12,13");
            oldTestamentBoxes[55] = new JCheckBox("Numbers 14,15");
            oldTestamentBoxes[56] = new JCheckBox("Numbers 16,17");
            oldTestamentBoxes[57] = new JCheckBox("Numbers 18,19,20");
            oldTestamentBoxes[58] = new JCheckBox("Numbers 21,22,23");
            // Index 59 opens the March tab at column 10, row 0. February has 28 boxes, indexes 31
            // to 58, which fill columns 6 to 9 exactly, and there is no box for a 29th day.
            oldTestamentBoxes[59] = new JCheckBox("Numbers 24,25,26");
            oldTestamentBoxes[60] = new JCheckBox("Numbers 27,28,29");
            oldTestamentBoxes[61] = new JCheckBox("Numbers 30,31");
            oldTestamentBoxes[62] = new JCheckBox("Numbers 32,33");
            oldTestamentBoxes[63] = new JCheckBox("Numbers 34,35,36");
            oldTestamentBoxes[64] = new JCheckBox("Deuteronomy 1,2");
            oldTestamentBoxes[65] = new JCheckBox("Deuteronomy 3,4");
            oldTestamentBoxes[66] = new JCheckBox("Deuteronomy 5,6,7");
            oldTestamentBoxes[67] = new JCheckBox("Deuteronomy 8,9,10");
            oldTestamentBoxes[68] = new JCheckBox("Deuteronomy 11,12,13");
            oldTestamentBoxes[69] = new JCheckBox("Deuteronomy 14,15,16");
            oldTestamentBoxes[70] = new JCheckBox("Deuteronomy 17,18,19");
            oldTestamentBoxes[71] = new JCheckBox("Deuteronomy 20,21,22");
            oldTestamentBoxes[72] = new JCheckBox("Deuteronomy 23,24,25");
            oldTestamentBoxes[73] = new JCheckBox("Deuteronomy 26,27");
            oldTestamentBoxes[74] = new JCheckBox("Deuteronomy 28");
            oldTestamentBoxes[75] = new JCheckBox("Deuteronomy 29,30");
            oldTestamentBoxes[76] = new JCheckBox("Deuteronomy 31,32");
            oldTestamentBoxes[77] = new JCheckBox("Deuteronomy 33,34");
            oldTestamentBoxes[78] = new JCheckBox("Joshua 1,2,3");
            oldTestamentBoxes[79] = new JCheckBox("Joshua 4,5,6");
            oldTestamentBoxes[80] = new JCheckBox("Joshua 7,8");
            oldTestamentBoxes[81] = new JCheckBox("Joshua 9,10");
            oldTestamentBoxes[82] = new JCheckBox("Joshua 11,12,13");
            oldTestamentBoxes[83] = new JCheckBox("Joshua 14,15");
            oldTestamentBoxes[84] = new JCheckBox("Joshua 16,17,18");
            oldTestamentBoxes[85] = new JCheckBox("Joshua 19,20");
            oldTestamentBoxes[86] = new JCheckBox("Joshua 21,22");
            oldTestamentBoxes[87] = new JCheckBox("Joshua 23,24");
            oldTestamentBoxes[88] = new JCheckBox("Judges 1,2");
            oldTestamentBoxes[89] = new JCheckBox("Judges 3,4,5");
            // Index 90 opens the April tab at column 15, row 0, after March's 31 boxes in columns
            // 10 to 14, the last of which sits at row 2.
            oldTestamentBoxes[90] = new JCheckBox("Judges 6,7");
            oldTestamentBoxes[91] = new JCheckBox("Judges 8,9");
            oldTestamentBoxes[92] = new JCheckBox("Judges 10,11");
            oldTestamentBoxes[93] = new JCheckBox("Judges 12,13,14");
            oldTestamentBoxes[94] = new JCheckBox("Judges 15,16,17");
            oldTestamentBoxes[95] = new JCheckBox("Judges 18,19");
            oldTestamentBoxes[96] = new JCheckBox("Judges 20,21");
            oldTestamentBoxes[97] = new JCheckBox("Ruth 1,2,3,4");
            oldTestamentBoxes[98] = new JCheckBox("I Samuel 1,2,3");
            oldTestamentBoxes[99] = new JCheckBox("I Samuel 4,5,6");
            oldTestamentBoxes[100] = new JCheckBox("I Samuel 7,8,9");
            oldTestamentBoxes[101] = new JCheckBox("I Samuel 10,11,12");
            oldTestamentBoxes[102] = new JCheckBox("I Samuel 13,14");
            oldTestamentBoxes[103] = new JCheckBox("I Samuel 15,16");
            oldTestamentBoxes[104] = new JCheckBox("I Samuel 17,18");
            oldTestamentBoxes[105] = new JCheckBox("I Samuel 19,20,21");
            oldTestamentBoxes[106] = new JCheckBox("I Samuel 22,23,24");
            oldTestamentBoxes[107] = new JCheckBox("I Samuel 25,26");
            oldTestamentBoxes[108] = new JCheckBox("I Samuel 27,28,29");
            oldTestamentBoxes[109] = new JCheckBox("I Samuel 30,31");
            oldTestamentBoxes[110] = new JCheckBox("II Samuel 1,2,3");
            oldTestamentBoxes[111] = new JCheckBox("II Samuel 4,5,6");
            oldTestamentBoxes[112] = new JCheckBox("II Samuel 7,8,9");
            oldTestamentBoxes[113] = new JCheckBox("II Samuel 10,11,12");
            oldTestamentBoxes[114] = new JCheckBox("II Samuel 13,14");
            oldTestamentBoxes[115] = new JCheckBox("II Samuel 15,16");
            oldTestamentBoxes[116] = new JCheckBox("II Samuel 17,18");
            oldTestamentBoxes[117] = new JCheckBox("II Samuel 19,20");
            oldTestamentBoxes[118] = new JCheckBox("II Samuel 21,22");
            oldTestamentBoxes[119] = new JCheckBox("II Samuel 23,24");
            // Index 120 opens the May tab at column 20. April's 30 boxes end at index 119, in
            // column 19 at row 1.
            oldTestamentBoxes[120] = new JCheckBox("I Kings 1,2");
            oldTestamentBoxes[121] = new JCheckBox("I Kings 3,4,5");
            oldTestamentBoxes[122] = new JCheckBox("I Kings 6,7");
            oldTestamentBoxes[123] = new JCheckBox("I Kings 8,9");
            oldTestamentBoxes[124] = new JCheckBox("I Kings 10,11");
            oldTestamentBoxes[125] = new JCheckBox("I Kings 12,13");
            oldTestamentBoxes[126] = new JCheckBox("I Kings 14,15");
            oldTestamentBoxes[127] = new JCheckBox("I Kings 16,17,18");
            oldTestamentBoxes[128] = new JCheckBox("I Kings 19,20");
            oldTestamentBoxes[129] = new JCheckBox("I Kings 21,22");
            oldTestamentBoxes[130] = new JCheckBox("II Kings 1,2,3");
            oldTestamentBoxes[131] = new JCheckBox("II Kings 4,5");
            oldTestamentBoxes[132] = new JCheckBox("II Kings 6,7,8");
            oldTestamentBoxes[133] = new JCheckBox("II Kings 9,10,11");
            oldTestamentBoxes[134] = new JCheckBox("II Kings 12,13,14");
            oldTestamentBoxes[135] = new JCheckBox("II Kings 15,16,17");
            oldTestamentBoxes[136] = new JCheckBox("II Kings 18,19");
            oldTestamentBoxes[137] = new JCheckBox("II Kings 20,21,22");
            oldTestamentBoxes[138] = new JCheckBox("II Kings 23,24,25");
            oldTestamentBoxes[139] = new JCheckBox("I Chronicles 1,2");
            oldTestamentBoxes[140] = new JCheckBox("I Chronicles 3,4,5");
            oldTestamentBoxes[141] = new JCheckBox("I Chronicles 6,7");
            oldTestamentBoxes[142] = new JCheckBox("I Chronicles 8,9,10");
            oldTestamentBoxes[143] = new JCheckBox("I Chronicles 11,12,13");
            oldTestamentBoxes[144] = new JCheckBox("I Chronicles 14,15,16");
            oldTestamentBoxes[145] = new JCheckBox("I Chronicles 17,18,19");
            oldTestamentBoxes[146] = new JCheckBox("I Chronicles 20,21,22");
            oldTestamentBoxes[147] = new JCheckBox("I Chronicles 23,24,25");
            oldTestamentBoxes[148] = new JCheckBox("I Chronicles 26,27");
            oldTestamentBoxes[149] = new JCheckBox("I Chronicles 28,29");
            oldTestamentBoxes[150] = new JCheckBox("II Chronicles 1,2,3");
            // Index 151 opens the June tab at column 25. May's last box, index 150, sits in column
            // 24 at row 2.
            oldTestamentBoxes[151] = new JCheckBox("II Chronicles 4,5,6");
            oldTestamentBoxes[152] = new JCheckBox("II Chronicles 7,8,9");
            oldTestamentBoxes[153] = new JCheckBox("II Chronicles 10,11,12");
            oldTestamentBoxes[154] = new JCheckBox("II Chronicles 13,14,15,16");
            oldTestamentBoxes[155] = new JCheckBox("II Chronicles 17,18,19");
            oldTestamentBoxes[156] = new JCheckBox("II Chronicles 20,21,22");
            oldTestamentBoxes[157] = new JCheckBox("II Chronicles 23,24,25");
            oldTestamentBoxes[158] = new JCheckBox("II Chronicles 26,27,28");
            oldTestamentBoxes[159] = new JCheckBox("II Chronicles 29,30,31");
            oldTestamentBoxes[160] = new JCheckBox("II Chronicles 32,33");
            oldTestamentBoxes[161] = new JCheckBox("II Chronicles 34,35,36");
            oldTestamentBoxes[162] = new JCheckBox("Ezra 1,2");
            oldTestamentBoxes[163] = new JCheckBox("Ezra 3,4,5");
            oldTestamentBoxes[164] = new JCheckBox("Ezra 6,7,8");
            oldTestamentBoxes[165] = new JCheckBox("Ezra 9,10");
            oldTestamentBoxes[166] = new JCheckBox("Nehemiah 1,2,3");
            oldTestamentBoxes[167] = new JCheckBox("Nehemiah 4,5,6");
            oldTestamentBoxes[168] = new JCheckBox("Nehemiah 7,8");
            oldTestamentBoxes[169] = new JCheckBox("Nehemiah 9,10,11");
            oldTestamentBoxes[170] = new JCheckBox("Nehemiah 12,13");
            oldTestamentBoxes[171] = new JCheckBox("Esther 1,2,3");
            oldTestamentBoxes[172] = new JCheckBox("Esther 4,5,6");
            oldTestamentBoxes[173] = new JCheckBox("Esther 7,8,9,10");
            oldTestamentBoxes[174] = new JCheckBox("Job 1,2,3");
            oldTestamentBoxes[175] = new JCheckBox("Job 4,5,6");
            oldTestamentBoxes[176] = new JCheckBox("Job 7,8,9");
            oldTestamentBoxes[177] = new JCheckBox("Job 10,11,12");
            oldTestamentBoxes[178] = new JCheckBox("Job 13,14,15");
            oldTestamentBoxes[179] = new JCheckBox("Job 16,17,18");
            oldTestamentBoxes[180] = new JCheckBox("Job 19,20");
            // Index 181 opens the July tab at column 30. June's 30 boxes end at index 180, in
            // column 29 at row 1.
            oldTestamentBoxes[181] = new JCheckBox("Job 21,22");
            oldTestamentBoxes[182] = new JCheckBox("Job 23,24,25");
            oldTestamentBoxes[183] = new JCheckBox("Job 26,27,28");
            oldTestamentBoxes[184] = new JCheckBox("Job 29,30");
            oldTestamentBoxes[185] = new JCheckBox("Job 31,32");
            oldTestamentBoxes[186] = new JCheckBox("Job 33,34");
            oldTestamentBoxes[187] = new JCheckBox("Job 35,36,37");
            oldTestamentBoxes[188] = new JCheckBox("Job 38,39");
            oldTestamentBoxes[189] = new JCheckBox("Job 40,41,42");
            oldTestamentBoxes[190] = new JCheckBox("Psalms 1,2,3");
            oldTestamentBoxes[191] = new JCheckBox("Psalms 4,5,6");
            oldTestamentBoxes[192] = new JCheckBox("Psalms 7,8,9");
            oldTestamentBoxes[193] = new JCheckBox("Psalms 10,11,12");
            oldTestamentBoxes[194] = new JCheckBox("Psalms 13,14,15,16");
            oldTestamentBoxes[195] = new JCheckBox("Psalms 17,18");
            oldTestamentBoxes[196] = new JCheckBox("Psalms 19,20,21");
            oldTestamentBoxes[197] = new JCheckBox("Psalms 22,23,24");
            oldTestamentBoxes[198] = new JCheckBox("Psalms 25,26,27");
            oldTestamentBoxes[199] = new JCheckBox("Psalms 28,29,30");
            oldTestamentBoxes[200] = new JCheckBox("Psalms 31,32,33");
            oldTestamentBoxes[201] = new JCheckBox("Psalms 34,35");
            oldTestamentBoxes[202] = new JCheckBox("Psalms 36,37");
            oldTestamentBoxes[203] = new JCheckBox("Psalms 38,39,40");
            oldTestamentBoxes[204] = new JCheckBox("Psalms 41,42,43");
            oldTestamentBoxes[205] = new JCheckBox("Psalms 44,45,46");
            oldTestamentBoxes[206] = new JCheckBox("Psalms 47,48,49");
            oldTestamentBoxes[207] = new JCheckBox("Psalms 50,51,52");
            oldTestamentBoxes[208] = new JCheckBox("Psalms 53,54,55");
            oldTestamentBoxes[209] = new JCheckBox("Psalms 56,57,58");
            oldTestamentBoxes[210] = new JCheckBox("Psalms 59,60,61");
            oldTestamentBoxes[211] = new JCheckBox("Psalms 62,63,64");
            // Index 212 opens the August tab at column 35, after July's boxes 181 to 211 in
            // columns 30 to 34.
            oldTestamentBoxes[212] = new JCheckBox("Psalms 65,66,67");
            oldTestamentBoxes[213] = new JCheckBox("Psalms 68,69");
            oldTestamentBoxes[214] = new JCheckBox("Psalms 70,71,72");
            oldTestamentBoxes[215] = new JCheckBox("Psalms 73,74");
            oldTestamentBoxes[216] = new JCheckBox("Psalms 75,76,77");
            oldTestamentBoxes[217] = new JCheckBox("Psalms 78");
            oldTestamentBoxes[218] = new JCheckBox("Psalms 79,80,81");
            oldTestamentBoxes[219] = new JCheckBox("Psalms 82,83,84");
            oldTestamentBoxes[220] = new JCheckBox("Psalms 85,86,87");
            oldTestamentBoxes[221] = new JCheckBox("Psalms 88,89");
            oldTestamentBoxes[222] = new JCheckBox("Psalms 90,91,92");
            oldTestamentBoxes[223] = new JCheckBox("Psalms 93,94,95");
            oldTestamentBoxes[224] = new JCheckBox("Psalms 96,97,98");
            oldTestamentBoxes[225] = new JCheckBox("Psalms 99,100,101,102");
            oldTestamentBoxes[226] = new JCheckBox("Psalms 103,104");
            oldTestamentBoxes[227] = new JCheckBox("Psalms 105,106");
            oldTestamentBoxes[228] = new JCheckBox("Psalms 107,108");
            oldTestamentBoxes[229] = new JCheckBox("Psalms 109,110,111");
            oldTestamentBoxes[230] = new JCheckBox("Psalms 112,113,114,115");
            oldTestamentBoxes[231] = new JCheckBox("Psalms 116,117,118");
            // One passage can be split over several boxes, as here. The rest of the class only
            // needs the indexes to run from 0 to 364 without gaps, so the split had to be balanced
            // by fewer boxes elsewhere to keep the total at 365.
            oldTestamentBoxes[232] = new JCheckBox("Psalms 119:1-48");
            oldTestamentBoxes[233] = new JCheckBox("Psalms 119:49-104");
            oldTestamentBoxes[234] = new JCheckBox("Psalms 119:105-176");
            oldTestamentBoxes[235] = new JCheckBox("Psalms 120,121,122,123");
            oldTestamentBoxes[236] = new JCheckBox("Psalms 124,125,126,127");
            oldTestamentBoxes[237] = new JCheckBox("Psalms 128,129,130,131");
            oldTestamentBoxes[238] = new JCheckBox("Psalms 132,133,134,135");
            oldTestamentBoxes[239] = new JCheckBox("Psalms 136,137,138");
            oldTestamentBoxes[240] = new JCheckBox("Psalms 139,140,141");
            oldTestamentBoxes[241] = new JCheckBox("Psalms 142,143,144");
            oldTestamentBoxes[242] = new JCheckBox("Psalms 145,146,147");
            // Index 243 opens the September tab at column 40, after August's 31 boxes in columns
            // 35 to 39.
            oldTestamentBoxes[243] = new JCheckBox("Psalms 148,149,150");
            oldTestamentBoxes[244] = new JCheckBox("Proverbs 1,2");
            oldTestamentBoxes[245] = new JCheckBox("Proverbs 3,4");
            oldTestamentBoxes[246] = new JCheckBox("Proverbs 5,6");
            oldTestamentBoxes[247] = new JCheckBox("Proverbs 7,8");
            oldTestamentBoxes[248] = new JCheckBox("Proverbs 9,10");
            oldTestamentBoxes[249] = new JCheckBox("Proverbs 11,12");
            oldTestamentBoxes[250] = new JCheckBox("Proverbs 13,14");
            oldTestamentBoxes[251] = new JCheckBox("Proverbs 15,16");
            oldTestamentBoxes[252] = new JCheckBox("Proverbs 17,18");
            oldTestamentBoxes[253] = new JCheckBox("Proverbs 19,20");
            oldTestamentBoxes[254] = new JCheckBox("Proverbs 21,22");
            oldTestamentBoxes[255] = new JCheckBox("Proverbs 23,24");
            oldTestamentBoxes[256] = new JCheckBox("Proverbs 25,26,27");
            oldTestamentBoxes[257] = new JCheckBox("Proverbs 28,29");
            oldTestamentBoxes[258] = new JCheckBox("Proverbs 30,31");
            oldTestamentBoxes[259] = new JCheckBox("Ecclesiastes 1,2,3");
            oldTestamentBoxes[260] = new JCheckBox("Ecclesiastes 4,5,6");
            oldTestamentBoxes[261] = new JCheckBox("Ecclesiastes 7,8,9");
            oldTestamentBoxes[262] = new JCheckBox("Ecclesiastes 10,11,12");
            oldTestamentBoxes[263] = new JCheckBox("Song of Solomon 1,2,3");
            oldTestamentBoxes[264] = new JCheckBox("Song of Solomon 4,5");
            oldTestamentBoxes[265] = new JCheckBox("Song of Solomon 6,7,8");
            oldTestamentBoxes[266] = new JCheckBox("Isaiah 1,2,3");
            oldTestamentBoxes[267] = new JCheckBox("Isaiah 4,5,6");
            oldTestamentBoxes[268] = new JCheckBox("Isaiah 7,8,9");
            oldTestamentBoxes[269] = new JCheckBox("Isaiah 10,11,12");
            oldTestamentBoxes[270] = new JCheckBox("Isaiah 13,14,15");
            oldTestamentBoxes[271] = new JCheckBox("Isaiah 16,17,18");
            oldTestamentBoxes[272] = new JCheckBox("Isaiah 19,20,21");
            // Index 273 opens the October tab at column 45. September's 30 boxes end at index 272,
            // in column 44 at row 1.
            oldTestamentBoxes[273] = new JCheckBox("Isaiah 22,23");
            oldTestamentBoxes[274] = new JCheckBox("Isaiah 24,25,26");
            oldTestamentBoxes[275] = new JCheckBox("Isaiah 27,28");
            oldTestamentBoxes[276] = new JCheckBox("Isaiah 29,30");
            oldTestamentBoxes[277] = new JCheckBox("Isaiah 31,32,33");
            oldTestamentBoxes[278] = new JCheckBox("Isaiah 34,35,36");
            oldTestamentBoxes[279] = new JCheckBox("Isaiah 37,38");
            oldTestamentBoxes[280] = new JCheckBox("Isaiah 39,40");
            oldTestamentBoxes[281] = new JCheckBox("Isaiah 41,42");
            oldTestamentBoxes[282] = new JCheckBox("Isaiah 43,44");
            oldTestamentBoxes[283] = new JCheckBox("Isaiah 45,46,47");
            oldTestamentBoxes[284] = new JCheckBox("Isaiah 48,49");
            oldTestamentBoxes[285] = new JCheckBox("Isaiah 50,51,52");
            oldTestamentBoxes[286] = new JCheckBox("Isaiah 53,54,55");
            oldTestamentBoxes[287] = new JCheckBox("Isaiah 56,57,58");
            oldTestamentBoxes[288] = new JCheckBox("Isaiah 59,60,61");
            oldTestamentBoxes[289] = new JCheckBox("Isaiah 62,63,64");
            oldTestamentBoxes[290] = new JCheckBox("Isaiah 65,66");
            oldTestamentBoxes[291] = new JCheckBox("Jeremiah 1,2");
            oldTestamentBoxes[292] = new JCheckBox("Jeremiah 3,4");
            oldTestamentBoxes[293] = new JCheckBox("Jeremiah 5,6");
            oldTestamentBoxes[294] = new JCheckBox("Jeremiah 7,8");
            oldTestamentBoxes[295] = new JCheckBox("Jeremiah 9,10");
            oldTestamentBoxes[296] = new JCheckBox("Jeremiah 11,12,13");
            oldTestamentBoxes[297] = new JCheckBox("Jeremiah 14,15,16");
            oldTestamentBoxes[298] = new JCheckBox("Jeremiah 17,18,19");
            oldTestamentBoxes[299] = new JCheckBox("Jeremiah 20,21,22");
            oldTestamentBoxes[300] = new JCheckBox("Jeremiah 23,24");
            oldTestamentBoxes[301] = new JCheckBox("Jeremiah 25,26");
            oldTestamentBoxes[302] = new JCheckBox("Jeremiah 27,28");
            oldTestamentBoxes[303] = new JCheckBox("Jeremiah 29,30");
            // Index 304 opens the November tab at column 50, after October's boxes 273 to 303 in
            // columns 45 to 49.
            oldTestamentBoxes[304] = new JCheckBox("Jeremiah 31,32");
            oldTestamentBoxes[305] = new JCheckBox("Jeremiah 33,34,35");
            oldTestamentBoxes[306] = new JCheckBox("Jeremiah 36,37");
            oldTestamentBoxes[307] = new JCheckBox("Jeremiah 38,39");
            oldTestamentBoxes[308] = new JCheckBox("Jeremiah 40,41,42");
            oldTestamentBoxes[309] = new JCheckBox("Jeremiah 43,44,45");
            oldTestamentBoxes[310] = new JCheckBox("Jeremiah 46,47,48");
            oldTestamentBoxes[311] = new JCheckBox("Jeremiah 49,50");
            oldTestamentBoxes[312] = new JCheckBox("Jeremiah 51,52");
            oldTestamentBoxes[313] = new JCheckBox("Lamentations 1,2");
            oldTestamentBoxes[314] = new JCheckBox("Lamentations 3,4,5");
            oldTestamentBoxes[315] = new JCheckBox("Ezekial 1,2,3");
            oldTestamentBoxes[316] = new JCheckBox("Ezekial 4,5,6");
            oldTestamentBoxes[317] = new JCheckBox("Ezekial 7,8,9");
            oldTestamentBoxes[318] = new JCheckBox("Ezekial 10,11,12");
            oldTestamentBoxes[319] = new JCheckBox("Ezekial 13,14,15");
            oldTestamentBoxes[320] = new JCheckBox("Ezekial 16");
            oldTestamentBoxes[321] = new JCheckBox("Ezekial 17,18,19");
            oldTestamentBoxes[322] = new JCheckBox("Ezekial 20,21");
            oldTestamentBoxes[323] = new JCheckBox("Ezekial 22,23");
            oldTestamentBoxes[324] = new JCheckBox("Ezekial 24,25,26");
            oldTestamentBoxes[325] = new JCheckBox("Ezekial 27,28");
            oldTestamentBoxes[326] = new JCheckBox("Ezekial 29,30,31");
            oldTestamentBoxes[327] = new JCheckBox("Ezekial 32,33");
            oldTestamentBoxes[328] = new JCheckBox("Ezekial 34,35");
            oldTestamentBoxes[329] = new JCheckBox("Ezekial 36,37");
            oldTestamentBoxes[330] = new JCheckBox("Ezekial 38,39");
            oldTestamentBoxes[331] = new JCheckBox("Ezekial 40");
            oldTestamentBoxes[332] = new JCheckBox("Ezekial 41,42");
            oldTestamentBoxes[333] = new JCheckBox("Ezekial 43,44");
            // Index 334 opens the December tab at column 55. November's 30 boxes end at index 333,
            // in column 54 at row 1.
            oldTestamentBoxes[334] = new JCheckBox("Ezekial 45,46");
            oldTestamentBoxes[335] = new JCheckBox("Ezekial 47,48");
            oldTestamentBoxes[336] = new JCheckBox("Daniel 1,2");
            oldTestamentBoxes[337] = new JCheckBox("Daniel 3,4");
            oldTestamentBoxes[338] = new JCheckBox("Daniel 5,6");
            oldTestamentBoxes[339] = new JCheckBox("Daniel 7,8");
            oldTestamentBoxes[340] = new JCheckBox("Daniel 9,10");
            oldTestamentBoxes[341] = new JCheckBox("Daniel 11,12");
            oldTestamentBoxes[342] = new JCheckBox("Hosea 1,2,3,4");
            oldTestamentBoxes[343] = new JCheckBox("Hosea 5,6,7,8");
            oldTestamentBoxes[344] = new JCheckBox("Hosea 9,10,11");
            oldTestamentBoxes[345] = new JCheckBox("Hosea 12,13,14");
            oldTestamentBoxes[346] = new JCheckBox("Joel 1,2,3");
            oldTestamentBoxes[347] = new JCheckBox("Amos 1,2,3");
            oldTestamentBoxes[348] = new JCheckBox("Amos 4,5,6");
            oldTestamentBoxes[349] = new JCheckBox("Amos 7,8,9");
            oldTestamentBoxes[350] = new JCheckBox("Obadiah");
            oldTestamentBoxes[351] = new JCheckBox("Jonah 1,2,3,4");
            oldTestamentBoxes[352] = new JCheckBox("Micah 1,2,3");
            oldTestamentBoxes[353] = new JCheckBox("Micah 4,5");
            oldTestamentBoxes[354] = new JCheckBox("Micah 6,7");
            oldTestamentBoxes[355] = new JCheckBox("Nahum 1,2,3");
            oldTestamentBoxes[356] = new JCheckBox("Habakkuk 1,2,3");
            oldTestamentBoxes[357] = new JCheckBox("Zephaniah 1,2");
            oldTestamentBoxes[358] = new JCheckBox("Haggai 1,2");
            oldTestamentBoxes[359] = new JCheckBox("Zechariah 1,2,3");
            oldTestamentBoxes[360] = new JCheckBox("Zechariah 4,5,6");
            oldTestamentBoxes[361] = new JCheckBox("Zechariah 7,8,9");
            oldTestamentBoxes[362] = new JCheckBox("Zechariah 10,11,12");
            oldTestamentBoxes[363] = new JCheckBox("Zechariah 13,14");
            // Index 364 is the last slot of the 365-entry array and becomes 31 December, at column
            // 59, row 2 of the December tab. A 366th label would throw
            // ArrayIndexOutOfBoundsException, since initFields allocates exactly 365 slots.
            oldTestamentBoxes[364] = new JCheckBox("Malachi 1,2,3,4");

            // The New Testament list uses the same 0 to 364 indexing as the list above, so
            // newTestamentBoxes[k] and oldTestamentBoxes[k] share day position k.
            newTestamentBoxes[0] = new JCheckBox("Matthew 1");
            newTestamentBoxes[1] = new JCheckBox("Matthew 2");
            newTestamentBoxes[2] = new JCheckBox("Matthew 3");
            newTestamentBoxes[3] = new JCheckBox("Matthew 4");
            newTestamentBoxes[4] = new JCheckBox("Matthew 5:1-26");
            newTestamentBoxes[5] = new JCheckBox("Matthew 5:27-48");
            newTestamentBoxes[6] = new JCheckBox("Matthew 6");
            newTestamentBoxes[7] = new JCheckBox("Matthew 7");
            newTestamentBoxes[8] = new JCheckBox("Matthew 8");
            newTestamentBoxes[9] = new JCheckBox("Matthew 9:1-17");
            newTestamentBoxes[10] = new JCheckBox("Matthew 9:18-38");
            newTestamentBoxes[11] = new JCheckBox("Matthew 10:1-23");
            newTestamentBoxes[12] = new JCheckBox("Matthew 10:24-42");
            newTestamentBoxes[13] = new JCheckBox("Matthew 11");
            newTestamentBoxes[14] = new JCheckBox("Matthew 12:1-21");
            newTestamentBoxes[15] = new JCheckBox("Matthew 12:22-50");
            newTestamentBoxes[16] = new JCheckBox("Matthew 13:1-32");
            newTestamentBoxes[17] = new JCheckBox("Matthew 13:33-58");
            newTestamentBoxes[18] = new JCheckBox("Matthew 14:1-21");
            newTestamentBoxes[19] = new JCheckBox("Matthew 14:22-36");
            newTestamentBoxes[20] = new JCheckBox("Matthew 15:1-20");
            newTestamentBoxes[21] = new JCheckBox("Matthew 15:21-29");
            newTestamentBoxes[22] = new JCheckBox("Matthew 16");
            newTestamentBoxes[23] = new JCheckBox("Matthew 17");
            newTestamentBoxes[24] = new JCheckBox("Matthew 18:1-20");
            newTestamentBoxes[25] = new JCheckBox("Matthew 18:21-35");
            newTestamentBoxes[26] = new JCheckBox("Matthew 19:1-15");
            newTestamentBoxes[27] = new JCheckBox("Matthew 19:16-30");
            newTestamentBoxes[28] = new JCheckBox("Matthew 20:1-16");
            newTestamentBoxes[29] = new JCheckBox("Matthew 20: 17-34");
            newTestamentBoxes[30] = new JCheckBox("Matthew 21:1-22");
            newTestamentBoxes[31] = new JCheckBox("Matthew 21:23-46");
            newTestamentBoxes[32] = new JCheckBox("Matthew 22:1-22");
            newTestamentBoxes[33] = new JCheckBox("Matthew 22:23-46");
            newTestamentBoxes[34] = new JCheckBox("Matthew 23:1-22");
            newTestamentBoxes[35] = new JCheckBox("Matthew 23:23-39");
            newTestamentBoxes[36] = new JCheckBox("Matthew 24:1-22");
            newTestamentBoxes[37] = new JCheckBox("Matthew 24:23-51");
            newTestamentBoxes[38] = new JCheckBox("Matthew 25:1-30");
            newTestamentBoxes[39] = new JCheckBox("Matthew 25:31-46");
            newTestamentBoxes[40] = new JCheckBox("Matthew 26:1-19");
            newTestamentBoxes[41] = new JCheckBox("Matthew 26:20-54");
            newTestamentBoxes[42] = new JCheckBox("Matthew 26:55-75");
            newTestamentBoxes[43] = new JCheckBox("Matthew 27:1-31");
            newTestamentBoxes[44] = new JCheckBox("Matthew 27:32-66");
            newTestamentBoxes[45] = new JCheckBox("Matthew 28");
            newTestamentBoxes[46] = new JCheckBox("Mark 1:1-22");
            newTestamentBoxes[47] = new JCheckBox("Mark 1:23-45");
            newTestamentBoxes[48] = new JCheckBox("Mark 2");
            newTestamentBoxes[49] = new JCheckBox("Mark 3:1-21");
            newTestamentBoxes[50] = new JCheckBox("Mark 3:22-35");
            newTestamentBoxes[51] = new JCheckBox("Mark 4:1-20");
            newTestamentBoxes[52] = new JCheckBox("Mark 4:21-41");
            newTestamentBoxes[53] = new JCheckBox("Mark 5:1-20");
            newTestamentBoxes[54] = new JCheckBox("Mark 5:21-43");
            newTestamentBoxes[55] = new JCheckBox("Mark 6:1-32");
            newTestamentBoxes[56] = new JCheckBox("Mark 6:33-56");
            newTestamentBoxes[57] = new JCheckBox("Mark 7");
            newTestamentBoxes[58] = new JCheckBox("Mark 8:1-21");
            newTestamentBoxes[59] = new JCheckBox("Mark 8:22-38");
            newTestamentBoxes[60] = new JCheckBox("Mark 9:1-29");
            newTestamentBoxes[61] = new JCheckBox("Mark 9:30-50");
            newTestamentBoxes[62] = new JCheckBox("Mark 10:1-31");
            newTestamentBoxes[63] = new JCheckBox("Mark 10:32-52");
            newTestamentBoxes[64] = new JCheckBox("Mark 11:1-19");
            newTestamentBoxes[65] = new JCheckBox("Mark 11:20-33");
            newTestamentBoxes[66] = new JCheckBox("Mark 12:1-27");
            newTestamentBoxes[67] = new JCheckBox("Mark 12:28-44");
            newTestamentBoxes[68] = new JCheckBox("Mark 13:1-13");
            newTestamentBoxes[69] = new JCheckBox("Mark 13:14-37");
            newTestamentBoxes[70] = new JCheckBox("Mark 14:1-25");
            newTestamentBoxes[71] = new JCheckBox("Mark 14:26-50");
            newTestamentBoxes[72] = new JCheckBox("Mark 14:51-72");
            newTestamentBoxes[73] = new JCheckBox("Mark 15:1-26");
            newTestamentBoxes[74] = new JCheckBox("Mark 15:27-47");
            newTestamentBoxes[75] = new JCheckBox("Mark 16");
            newTestamentBoxes[76] = new JCheckBox("Luke 1:1-23");
            newTestamentBoxes[77] = new JCheckBox("Luke 1:24-56");
            newTestamentBoxes[78] = new JCheckBox("Luke 1:57-80");
            newTestamentBoxes[79] = new JCheckBox("Luke 2:1-24");
            newTestamentBoxes[80] = new JCheckBox("Luke 2:25-52");
            newTestamentBoxes[81] = new JCheckBox("Luke 3");
            newTestamentBoxes[82] = new JCheckBox("Luke 4:1-32");
            newTestamentBoxes[83] = new JCheckBox("Luke 4:33-44");
            newTestamentBoxes[84] = new JCheckBox("Luke 5:1-16");
            newTestamentBoxes[85] = new JCheckBox("Luke 5:17-39");
            newTestamentBoxes[86] = new JCheckBox("Luke 6:1-26");
            newTestamentBoxes[87] = new JCheckBox("Luke 6:27-49");
            newTestamentBoxes[88] = new JCheckBox("Luke 7:1-30");
            newTestamentBoxes[89] = new JCheckBox("Luke 7:31-50");
            newTestamentBoxes[90] = new JCheckBox("Luke 8:1-21");
            newTestamentBoxes[91] = new JCheckBox("Luke 8:22-56");
            newTestamentBoxes[92] = new JCheckBox("Luke 9:1-36");
            newTestamentBoxes[93] = new JCheckBox("Luke 9:37-62");
            newTestamentBoxes[94] = new JCheckBox("Luke 10:1-24");
            newTestamentBoxes[95] = new JCheckBox("Luke 10:25-42");
            newTestamentBoxes[96] = new JCheckBox("Luke 11:1-28");
            newTestamentBoxes[97] = new JCheckBox("Luke 11:29-54");
            newTestamentBoxes[98] = new JCheckBox("Luke 12:1-34");
            newTestamentBoxes[99] = new JCheckBox("Luke 12:35-59");
            newTestamentBoxes[100] = new JCheckBox("Luke 13:1-21");
            newTestamentBoxes[101] = new JCheckBox("Luke 13:22-35");
            newTestamentBoxes[102] = new JCheckBox("Luke 14:1-24");
            newTestamentBoxes[103] = new JCheckBox("Luke 14:25-35");
            newTestamentBoxes[104] = new JCheckBox("Luke 15:1-10");
            newTestamentBoxes[105] = new JCheckBox("Luke 15:11-32");
            newTestamentBoxes[106] = new JCheckBox("Luke 16:1-18");
            newTestamentBoxes[107] = new JCheckBox("Luke 16:19-31");
            newTestamentBoxes[108] = new JCheckBox("Luke 17:1-19");
            newTestamentBoxes[109] = new JCheckBox("Luke 17:20-37");
            newTestamentBoxes[110] = new JCheckBox("Luke 18:1-17");
            newTestamentBoxes[111] = new JCheckBox("Luke 18:18-43");
            newTestamentBoxes[112] = new JCheckBox("Luke 19:1-28");
            newTestamentBoxes[113] = new JCheckBox("Luke 19:29-48");
            newTestamentBoxes[114] = new JCheckBox("Luke 20:1-26");
            newTestamentBoxes[115] = new JCheckBox("Luke 20:27-47");
            newTestamentBoxes[116] = new JCheckBox("Luke 21:1-19");
            newTestamentBoxes[117] = new JCheckBox("Luke 21:20-38");
            newTestamentBoxes[118] = new JCheckBox("Luke 22:1-30");
            newTestamentBoxes[119] = new JCheckBox("Luke 22:31-53");
            newTestamentBoxes[120] = new JCheckBox("Luke 22:54-71");
            newTestamentBoxes[121] = new JCheckBox("Luke 23:1-26");
            newTestamentBoxes[122] = new JCheckBox("Luke 23:27-38");
            newTestamentBoxes[123] = new JCheckBox("Luke 23:39-56");
            newTestamentBoxes[124] = new JCheckBox("Luke 24:1-35");
            newTestamentBoxes[125] = new JCheckBox("Luke 24:36-53");
            newTestamentBoxes[126] = new JCheckBox("John 1:1-28");
            newTestamentBoxes[127] = new JCheckBox("John 1:29-51");
            newTestamentBoxes[128] = new JCheckBox("John 2");
            newTestamentBoxes[129] = new JCheckBox("John 3:1-21");
            newTestamentBoxes[130] = new JCheckBox("John 3:22-36");
            newTestamentBoxes[131] = new JCheckBox("John 4:1-30");
            newTestamentBoxes[132] = new JCheckBox("John 4:31-54");
            newTestamentBoxes[133] = new JCheckBox("John 5:1-24");
            newTestamentBoxes[134] = new JCheckBox("John 5:25-47");
            newTestamentBoxes[135] = new JCheckBox("John 6:1-21");
            newTestamentBoxes[136] = new JCheckBox("John 6:22-44");
            newTestamentBoxes[137] = new JCheckBox("John 6:45-71");
            newTestamentBoxes[138] = new JCheckBox("John 7:1-31");
            newTestamentBoxes[139] = new JCheckBox("John 7:32-53");
            newTestamentBoxes[140] = new JCheckBox("John 8:1-20");
            newTestamentBoxes[141] = new JCheckBox("John 8:21-36");
            newTestamentBoxes[142] = new JCheckBox("John 8:37-59");
            newTestamentBoxes[143] = new JCheckBox("John 9:1-23");
            newTestamentBoxes[144] = new JCheckBox("John 9:24-41");
            newTestamentBoxes[145] = new JCheckBox("John 10:1-21");
            newTestamentBoxes[146] = new JCheckBox("John 10:22-42");
            newTestamentBoxes[147] = new JCheckBox("John 11:1-17");
            newTestamentBoxes[148] = new JCheckBox("John 11:18-46");
            newTestamentBoxes[149] = new JCheckBox("John 11:47-57");
            newTestamentBoxes[150] = new JCheckBox("John 12:1-19");
            newTestamentBoxes[151] = new JCheckBox("John 12:20-50");
            newTestamentBoxes[152] = new JCheckBox("John 13:1-17");
            newTestamentBoxes[153] = new JCheckBox("John 13:18-38");
            newTestamentBoxes[154] = new JCheckBox("John 14");
            newTestamentBoxes[155] = new JCheckBox("John 15");
            newTestamentBoxes[156] = new JCheckBox("John 16:1-15");
            newTestamentBoxes[157] = new JCheckBox("John 16:16-33");
            newTestamentBoxes[158] = new JCheckBox("John 17");
            newTestamentBoxes[159] = new JCheckBox("John 18:1-23");
            newTestamentBoxes[160] = new JCheckBox("John 18:24-40");
            newTestamentBoxes[161] = new JCheckBox("John 19:1-22");
            newTestamentBoxes[162] = new JCheckBox("John 19:23-42");
            newTestamentBoxes[163] = new JCheckBox("John 20");
            newTestamentBoxes[164] = new JCheckBox("John 21");
            newTestamentBoxes[165] = new JCheckBox("Acts 1");
            newTestamentBoxes[166] = new JCheckBox("Acts 2:1-13");
            newTestamentBoxes[167] = new JCheckBox("Acts 2:14-47");
            newTestamentBoxes[168] = new JCheckBox("Acts 3");
            newTestamentBoxes[169] = new JCheckBox("Acts 4:1-22");
            newTestamentBoxes[170] = new JCheckBox("Acts 4:23-37");
            newTestamentBoxes[171] = new JCheckBox("Acts 5:1-16");
            newTestamentBoxes[172] = new JCheckBox("Acts 5:17-42");
            newTestamentBoxes[173] = new JCheckBox("Acts 6");
            newTestamentBoxes[174] = new JCheckBox("Acts 7:1-19");
            newTestamentBoxes[175] = new JCheckBox("Acts 7:20-43");
            newTestamentBoxes[176] = new JCheckBox("Acts 7:44-60");
            newTestamentBoxes[177] = new JCheckBox("Acts 8:1-25");
            newTestamentBoxes[178] = new JCheckBox("Acts 8:26-40");
            newTestamentBoxes[179] = new JCheckBox("Acts 9:1-22");
            newTestamentBoxes[180] = new JCheckBox("Acts 9:23-43");
            newTestamentBoxes[181] = new JCheckBox("Acts 10:1-23");
            newTestamentBoxes[182] = new JCheckBox("Acts 10:24-48");
            newTestamentBoxes[183] = new JCheckBox("Acts 11");
            newTestamentBoxes[184] = new JCheckBox("Acts 12");
            newTestamentBoxes[185] = new JCheckBox("Acts 13:1-23");
            newTestamentBoxes[186] = new JCheckBox("Acts 13:24-52");
            newTestamentBoxes[187] = new JCheckBox("Acts 14");
            newTestamentBoxes[188] = new JCheckBox("Acts 15:1-21");
            newTestamentBoxes[189] = new JCheckBox("Acts 15:22-41");
            newTestamentBoxes[190] = new JCheckBox("Acts 16:1-15");
            newTestamentBoxes[191] = new JCheckBox("Acts 16:16-40");
            newTestamentBoxes[192] = new JCheckBox("Acts 17:1-15");
            newTestamentBoxes[193] = new JCheckBox("Acts 17:16-34");
            newTestamentBoxes[194] = new JCheckBox("Acts 18");
            newTestamentBoxes[195] = new JCheckBox("Acts 19:1-20");
            newTestamentBoxes[196] = new JCheckBox("Acts 19:21-41");
            newTestamentBoxes[197] = new JCheckBox("Acts 20:1-16");
            newTestamentBoxes[198] = new JCheckBox("Acts 20:17-38");
            newTestamentBoxes[199] = new JCheckBox("Acts 21:1-14");
            newTestamentBoxes[200] = new JCheckBox("Acts 21:15-40");
            newTestamentBoxes[201] = new JCheckBox("Acts 22");
            newTestamentBoxes[202] = new JCheckBox("Acts 23:1-11");
            newTestamentBoxes[203] = new JCheckBox("Acts 23:12-35");
            newTestamentBoxes[204] = new JCheckBox("Acts 24");
            newTestamentBoxes[205] = new JCheckBox("Acts 25");
            newTestamentBoxes[206] = new JCheckBox("Acts 26");
            newTestamentBoxes[207] = new JCheckBox("Acts 27:1-25");
            newTestamentBoxes[208] = new JCheckBox("Acts 27:26-44");
            newTestamentBoxes[209] = new JCheckBox("Acts 28:1-15");
            newTestamentBoxes[210] = new JCheckBox("Acts 28:16-31");
            newTestamentBoxes[211] = new JCheckBox("Romans 1");
            newTestamentBoxes[212] = new JCheckBox("Romans 2");
            newTestamentBoxes[213] = new JCheckBox("Romans 3");
            newTestamentBoxes[214] = new JCheckBox("Romans 4");
            newTestamentBoxes[215] = new JCheckBox("Romans 5");
            newTestamentBoxes[216] = new JCheckBox("Romans 6");
            newTestamentBoxes[217] = new JCheckBox("Romans 7");
            newTestamentBoxes[218] = new JCheckBox("Romans 8:1-18");
            newTestamentBoxes[219] = new JCheckBox("Romans 8:19-39");
            newTestamentBoxes[220] = new JCheckBox("Romans 9");
            newTestamentBoxes[221] = new JCheckBox("Romans 10");
            newTestamentBoxes[222] = new JCheckBox("Romans 11:1-21");
            newTestamentBoxes[223] = new JCheckBox("Romans 11:22-36");
            newTestamentBoxes[224] = new JCheckBox("Romans 12");
            newTestamentBoxes[225] = new JCheckBox("Romans 13");
            newTestamentBoxes[226] = new JCheckBox("Romans 14");
            newTestamentBoxes[227] = new JCheckBox("Romans 15:1-20");
            newTestamentBoxes[228] = new JCheckBox("Romans 15:21-33");
            newTestamentBoxes[229] = new JCheckBox("Romans 16");
            newTestamentBoxes[230] = new JCheckBox("I Corinthians 1");
            newTestamentBoxes[231] = new JCheckBox("I Corinthians 2");
            newTestamentBoxes[232] = new JCheckBox("I Corinthians 3");
            newTestamentBoxes[233] = new JCheckBox("I Corinthians 4");
            newTestamentBoxes[234] = new JCheckBox("I Corinthians 5");
            newTestamentBoxes[235] = new JCheckBox("I Corinthians 6");
            newTestamentBoxes[236] = new JCheckBox("I Corinthians 7:1-24");
            newTestamentBoxes[237] = new JCheckBox("I Corinthians 7:25-40");
            newTestamentBoxes[238] = new JCheckBox("I Corinthians 8");
            newTestamentBoxes[239] = new JCheckBox("I Corinthians 9");
            newTestamentBoxes[240] = new JCheckBox("I Corinthians 10:1-13");
            newTestamentBoxes[241] = new JCheckBox("I Corinthians 10:14-33");
            newTestamentBoxes[242] = new JCheckBox("I Corinthians 11:1-15");
            newTestamentBoxes[243] = new JCheckBox("I Corinthians 11:16-34");
            newTestamentBoxes[244] = new JCheckBox("I Corinthians 12");
            newTestamentBoxes[245] = new JCheckBox("I Corinthians 13");
            newTestamentBoxes[246] = new JCheckBox("I Corinthians 14:1-20");
            newTestamentBoxes[247] = new JCheckBox("I Corinthians 14:21-40");
            newTestamentBoxes[248] = new JCheckBox("I Corinthians 15:1-32");
            newTestamentBoxes[249] = new JCheckBox("I Corinthians 15:33-58");
            newTestamentBoxes[250] = new JCheckBox("I Corinthians 16");
            newTestamentBoxes[251] = new JCheckBox("II Corinthians 1");
            newTestamentBoxes[252] = new JCheckBox("II Corinthians 2");
            newTestamentBoxes[253] = new JCheckBox("II Corinthians 3");
            newTestamentBoxes[254] = new JCheckBox("II Corinthians 4");
            newTestamentBoxes[255] = new JCheckBox("II Corinthians 5");
            newTestamentBoxes[256] = new JCheckBox("II Corinthians 6");
            newTestamentBoxes[257] = new JCheckBox("II Corinthians 7");
            newTestamentBoxes[258] = new JCheckBox("II Corinthians 8");
            newTestamentBoxes[259] = new JCheckBox("II Corinthians 9");
            newTestamentBoxes[260] = new JCheckBox("II Corinthians 10");
            newTestamentBoxes[261] = new JCheckBox("II Corinthians 11:1-15");
            newTestamentBoxes[262] = new JCheckBox("II Corinthians 11:16-33");
            newTestamentBoxes[263] = new JCheckBox("II Corinthians 12");
            newTestamentBoxes[264] = new JCheckBox("II Corinthians 13");
            newTestamentBoxes[265] = new JCheckBox("Galatians 1");
            newTestamentBoxes[266] = new JCheckBox("Galatians 2");
            newTestamentBoxes[267] = new JCheckBox("Galatians 3");
            newTestamentBoxes[268] = new JCheckBox("Galatians 4");
            newTestamentBoxes[269] = new JCheckBox("Galatians 5");
            newTestamentBoxes[270] = new JCheckBox("Galatians 6");
            newTestamentBoxes[271] = new JCheckBox("Ephesians 1");
            newTestamentBoxes[272] = new JCheckBox("Ephesians 2");
            newTestamentBoxes[273] = new JCheckBox("Ephesians 3");
            newTestamentBoxes[274] = new JCheckBox("Ephesians 4");
            newTestamentBoxes[275] = new JCheckBox("Ephesians 5");
            newTestamentBoxes[276] = new JCheckBox("Ephesians 6");
            newTestamentBoxes[277] = new JCheckBox("Philippians 1");
            newTestamentBoxes[278] = new JCheckBox("Philippians 2");
            newTestamentBoxes[279] = new JCheckBox("Philippians 3");
            newTestamentBoxes[280] = new JCheckBox("Philippians 4");
            newTestamentBoxes[281] = new JCheckBox("Colossians 1");
            newTestamentBoxes[282] = new JCheckBox("Colossians 2");
            newTestamentBoxes[283] = new JCheckBox("Colossians 3");
            newTestamentBoxes[284] = new JCheckBox("Colossians 4");
            newTestamentBoxes[285] = new JCheckBox("I Thessalonians 1");
            newTestamentBoxes[286] = new JCheckBox("I Thessalonians 2");
            newTestamentBoxes[287] = new JCheckBox("I Thessalonians 3");
            newTestamentBoxes[288] = new JCheckBox("I Thessalonians 4");
            newTestamentBoxes[289] = new JCheckBox("I Thessalonians 5");
            newTestamentBoxes[290] = new JCheckBox("II Thessalonians 1");
            newTestamentBoxes[291] = new JCheckBox("II Thessalonians 2");
            newTestamentBoxes[292] = new JCheckBox("II Thessalonians 3");
            newTestamentBoxes[293] = new JCheckBox("I Timothy 1");
            newTestamentBoxes[294] = new JCheckBox("I Timothy 2");
            newTestamentBoxes[295] = new JCheckBox("I Timothy 3");
            newTestamentBoxes[296] = new JCheckBox("I Timothy 4");
            newTestamentBoxes[297] = new JCheckBox("I Timothy 5");
            newTestamentBoxes[298] = new JCheckBox("I Timothy 6");
            newTestamentBoxes[299] = new JCheckBox("II Timothy 1");
            newTestamentBoxes[300] = new JCheckBox("II Timothy 2");
            newTestamentBoxes[301] = new JCheckBox("II Timothy 3");
            newTestamentBoxes[302] = new JCheckBox("II Timothy 4");
            newTestamentBoxes[303] = new JCheckBox("Titus 1");
            newTestamentBoxes[304] = new JCheckBox("Titus 2");
            newTestamentBoxes[305] = new JCheckBox("Titus 3");
            newTestamentBoxes[306] = new JCheckBox("Philemon 1");
            newTestamentBoxes[307] = new JCheckBox("Hebrews 1");
            newTestamentBoxes[308] = new JCheckBox("Hebrews 2");
            newTestamentBoxes[309] = new JCheckBox("Hebrews 3");
            newTestamentBoxes[310] = new JCheckBox("Hebrews 4");
            newTestamentBoxes[311] = new JCheckBox("Hebrews 5");
            newTestamentBoxes[312] = new JCheckBox("Hebrews 6");
            newTestamentBoxes[313] = new JCheckBox("Hebrews 7");
            newTestamentBoxes[314] = new JCheckBox("Hebrews 8");
            newTestamentBoxes[315] = new JCheckBox("Hebrews 9");
            newTestamentBoxes[316] = new JCheckBox("Hebrews 10:1-23");
            newTestamentBoxes[317] = new JCheckBox("Hebrews 10:24-39");
            newTestamentBoxes[318] = new JCheckBox("Hebrews 11:1-19");
            newTestamentBoxes[319] = new JCheckBox("Hebrews 11:20-40");
            newTestamentBoxes[320] = new JCheckBox("Hebrews 12");
            newTestamentBoxes[321] = new JCheckBox("Hebrews 13");
            newTestamentBoxes[322] = new JCheckBox("James 1");
            newTestamentBoxes[323] = new JCheckBox("James 2");
            newTestamentBoxes[324] = new JCheckBox("James 3");
            newTestamentBoxes[325] = new JCheckBox("James 4");
            newTestamentBoxes[326] = new JCheckBox("James 5");
            newTestamentBoxes[327] = new JCheckBox("I Peter 1");
            newTestamentBoxes[328] = new JCheckBox("I Peter 2");
            newTestamentBoxes[329] = new JCheckBox("I Peter 3");
            newTestamentBoxes[330] = new JCheckBox("I Peter 4");
            newTestamentBoxes[331] = new JCheckBox("I Peter 5");
            newTestamentBoxes[332] = new JCheckBox("II Peter 1");
            newTestamentBoxes[333] = new JCheckBox("II Peter 2");
            newTestamentBoxes[334] = new JCheckBox("II Peter 3");
            newTestamentBoxes[335] = new JCheckBox("I John 1");
            newTestamentBoxes[336] = new JCheckBox("I John 2");
            newTestamentBoxes[337] = new JCheckBox("I John 3");
            newTestamentBoxes[338] = new JCheckBox("I John 4");
            newTestamentBoxes[339] = new JCheckBox("I John 5");
            newTestamentBoxes[340] = new JCheckBox("II John 1");
            newTestamentBoxes[341] = new JCheckBox("III John 1");
            newTestamentBoxes[342] = new JCheckBox("Jude 1");
            newTestamentBoxes[343] = new JCheckBox("Revelation 1");
            newTestamentBoxes[344] = new JCheckBox("Revelation 2");
            newTestamentBoxes[345] = new JCheckBox("Revelation 3");
            newTestamentBoxes[346] = new JCheckBox("Revelation 4");
            newTestamentBoxes[347] = new JCheckBox("Revelation 5");
            newTestamentBoxes[348] = new JCheckBox("Revelation 6");
            newTestamentBoxes[349] = new JCheckBox("Revelation 7");
            newTestamentBoxes[350] = new JCheckBox("Revelation 8");
            newTestamentBoxes[351] = new JCheckBox("Revelation 9");
            newTestamentBoxes[352] = new JCheckBox("Revelation 10");
            newTestamentBoxes[353] = new JCheckBox("Revelation 11");
            newTestamentBoxes[354] = new JCheckBox("Revelation 12");
            newTestamentBoxes[355] = new JCheckBox("Revelation 13");
            newTestamentBoxes[356] = new JCheckBox("Revelation 14");
            newTestamentBoxes[357] = new JCheckBox("Revelation 15");
            newTestamentBoxes[358] = new JCheckBox("Revelation 16");
            newTestamentBoxes[359] = new JCheckBox("Revelation 17");
            newTestamentBoxes[360] = new JCheckBox("Revelation 18");
            newTestamentBoxes[361] = new JCheckBox("Revelation 19");
            newTestamentBoxes[362] = new JCheckBox("Revelation 20");
            newTestamentBoxes[363] = new JCheckBox("Revelation 21");
            // This entry fills the last slot of the second array, so after this method neither
            // array has a null slot.
            newTestamentBoxes[364] = new JCheckBox("Revelation 22");
    }

    /**
     * Allocates what the constructor and createCheckBoxes write into. It must run before
     * createCheckBoxes, which assigns into both arrays.
     */
    private final void initFields()
    {
        // The 365 is only an initial capacity, so this Vector starts with size 0. The constructor
        // reassigns the field from the store a few steps later.
        selections = new Vector(365);

        // Both arrays start with 365 null slots, and createCheckBoxes fills every one of them.
        newTestamentBoxes = new JCheckBox[365];
        oldTestamentBoxes = new JCheckBox[365];
    }

    /**
     * fr becomes the owner frame, and store supplies and later receives the flag Vector. The steps
     * must run in this order: allocate arrays, load flags, create boxes, copy flags onto boxes,
     * lay out, pack, center, register the close listener, and finally show.
     */
    public SoapPlanDialog(JFrame fr, Database store)
    {
        // true makes the dialog modal, so while it is open the user cannot work in the owner
        // frame. SOAP is the title bar text.
        super(fr, "SOAP", true);
        // Runs before createCheckBoxes below, which needs the arrays allocated here.
        initFields();

        // Inside the listener below, the name store resolves to this constructor parameter, not
        // the field. The parameter is never reassigned, so both reach the same Database.
        this.store = store;

        // Creates an Initializer and keeps no reference to it; nothing later in this constructor
        // uses the object.
        new Initializer();
        // Replaces the empty Vector from initFields with the one the store returns. From here on
        // the sync loop and the close handler work on this same Vector, and the close handler
        // passes it back to saveSoapSelections.
        selections = store.getSoapSelections();

        // An empty result means there is no saved state yet, so every box should start unticked. A
        // non-empty result is used as it is, and the code relies on it already holding one Boolean
        // per day, 365 in all, because the close handler writes by index up to 364.
        if (selections.size() == 0)
        {
            // Exactly 365 entries, matching the array length and the layout's last cut-off, so
            // element k lines up with oldTestamentBoxes[k].
            for(int i = 0; i < 365; i++)
            {
                // FALSE rather than null matters, because the sync loop casts each element to
                // Boolean and calls booleanValue on it.
                selections.add(Boolean.FALSE);
            }
        }

        // The dialog's content pane, whose only child will be the tabbed pane.
        Container mainContainer = getContentPane();
        // One panel per month, from index 0 for January to 11 for December, in the same order the
        // tabs are added later.
        Container[] containers = new Container[12];

        // Each panel gets its own Container and its own GridBagLayout. A GridBagLayout keeps
        // per-component constraint state, so one instance cannot serve two panels.
        for (int i = 0; i < containers.length; i++)
        {
            containers[i] = new Container();
            containers[i].setLayout(new GridBagLayout());
        }

        // A single constraints object is reused for every box. GridBagLayout stores a copy of the
        // constraints on each add, so changing gridx and gridy for the next box does not move
        // boxes already added. The other fields keep their defaults of no weight and no fill, so
        // each box stays at its preferred size.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Creates the boxes after the flags are loaded and before the loop below reads
        // oldTestamentBoxes[i]. Without this call, that loop would throw NullPointerException on
        // the first element.
        createCheckBoxes();

        // Copies each saved flag onto the box with the same index. The bound is the Vector's size,
        // not the array length, so the Vector must hold no more than 365 elements. With 365 FALSE
        // entries on a first run, every box starts unticked. A saved TRUE at index 45 ticks the
        // box for 15 February, since February starts at index 31.
        for(int i = 0; i < selections.size(); i++)
        {
                // Every element must be a Boolean, or the cast throws ClassCastException.
                oldTestamentBoxes[i].setSelected(((Boolean)selections.elementAt(i)).booleanValue());
                // Turns off the box's own background painting so the panel behind it shows
                // through.
                oldTestamentBoxes[i].setContentAreaFilled(false);
        }


        // Row within the current column, 0 to 6.
        int row = 0;
        // Column counter. It keeps rising across months instead of starting again at each one.
        int column = 0;

        // Seven rows per column; the last day of each month resets the row so the next month starts a new column
        for(int i = 0; i < oldTestamentBoxes.length; i++)
        {
           // The first pass meets row 0, so gridx starts at 1, not 0. From there the column
           // counter only grows across the whole year and never goes back: January fills columns 1
           // to 5, and February starts at column 6 of its own panel. GridBagLayout gives no width
           // to columns that hold no component, so each tab still packs from its left edge.
           if(row % 7 == 0)
           {
            // Day d of a month lands at row (d-1) % 7, in the month's first column plus (d-1) / 7
            // with integer division. For example, 11 April is index 100, day 11 of the month, so
            // it goes to row 3 in column 15 + 1 = 16.
            column++;
            // This matters when row has reached 7 after a full column. At the start of a month,
            // row is already 0 and this assignment changes nothing.
            row = 0;
           }

           // Both coordinates are set afresh for every box. Because the constraints object is
           // shared, leaving either one unset would reuse the previous box's value.
           gridBagConstraints.gridx = column;
           gridBagConstraints.gridy = row;

           // The cut-offs 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 and 365 are running
           // totals of the month lengths of a 365-day year, so containers[m] receives exactly the
           // days of month m. Index 59 is therefore always 1 March, and a leap day has no box.
           if(i < 31)
           {
            // January takes indexes 0 to 30, in columns 1 to 5 of the first panel.
            containers[0].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 30)
            {
            // Together with the increment at the bottom of the loop, this leaves row at 0, so the
            // test at the top opens a new column for the next month. In January, index 30 sits in
            // column 5 at row 2. Without the reset, 1 February would be placed at row 3, and
            // February's columns would be shifted down by three rows.
            row = -1;
            }
           }

           else if(i < 59)
           {
            // February takes indexes 31 to 58, 28 boxes, in columns 6 to 9.
            containers[1].add(oldTestamentBoxes[i], gridBagConstraints);

            // Index 58 is 28 February at row 6, so the normal increment would reach 7 and open a
            // new column anyway. For February the reset changes nothing, but every other month
            // ends mid-column and depends on it.
            if(i == 58)
            {
            // Together with the row++ at the end of the loop, this leaves row at 0 for index 59, 1
            // March.
            row = -1;
            }
           }

           else if(i < 90)
           {
            // March takes indexes 59 to 89, in columns 10 to 14. The last one, index 89, sits at
            // row 2.
            containers[2].add(oldTestamentBoxes[i], gridBagConstraints);

            // Without this reset, 1 April would continue column 14 at row 3 instead of opening
            // column 15 at row 0.
            if(i == 89)
            {
            row = -1;
            }
           }

           else if(i < 120)
           {
            // April takes indexes 90 to 119, 30 boxes, in columns 15 to 19.
            containers[3].add(oldTestamentBoxes[i], gridBagConstraints);

            // Index 119 is 30 April, in column 19 at row 1.
            if(i == 119)
            {
            row = -1;
            }
           }

           else if(i < 151)
           {
            // May takes indexes 120 to 150, in columns 20 to 24.
            containers[4].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 150)
            {
            row = -1;
            }
           }

           else if(i < 181)
           {
            // June takes indexes 151 to 180, in columns 25 to 29. Index 180 is 30 June at row 1.
            containers[5].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 180)
            {
            row = -1;
            }
           }

           else if(i < 212)
           {
            // July takes indexes 181 to 211, in columns 30 to 34.
            containers[6].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 211)
            {
            row = -1;
            }
           }

           else if(i < 243)
           {
            // August takes indexes 212 to 242, in columns 35 to 39.
            containers[7].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 242)
            {
            row = -1;
            }
           }

           else if(i < 273)
           {
            // September takes indexes 243 to 272, in columns 40 to 44. Index 272 is 30 September
            // at row 1.
            containers[8].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 272)
            {
            row = -1;
            }
           }

           else if(i < 304)
           {
            // October takes indexes 273 to 303, in columns 45 to 49.
            containers[9].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 303)
            {
            row = -1;
            }
           }

           else if(i < 334)
           {
            // November takes indexes 304 to 333, in columns 50 to 54.
            containers[10].add(oldTestamentBoxes[i], gridBagConstraints);

            if(i == 333)
            {
            row = -1;
            }
           }

           else if(i < 365)
           {
            // December takes indexes 334 to 364, in columns 55 to 59, ending at row 2. Since the
            // loop stops at the array length of 365, this is the last branch the loop ever
            // reaches.
            containers[11].add(oldTestamentBoxes[i], gridBagConstraints);

            // The loop ends right after index 364, so this reset has no effect on placement.
            if(i == 364)
            {
            row = -1;
            }
           }
            // Moves to the next row. After a month-end reset, this brings row back to 0.
            row++;
        }

        // Tabs are added in month order, so tab index m shows containers[m].
        JTabbedPane tabbedPane = new JTabbedPane();

        // January is tab 0 and holds indexes 0 to 30.
        tabbedPane.addTab("January", containers[0]);
        tabbedPane.addTab("February", containers[1]);
        tabbedPane.addTab("March", containers[2]);
        tabbedPane.addTab("April", containers[3]);
        tabbedPane.addTab("May", containers[4]);
        tabbedPane.addTab("June", containers[5]);
        tabbedPane.addTab("July", containers[6]);
        tabbedPane.addTab("August", containers[7]);
        tabbedPane.addTab("September", containers[8]);
        tabbedPane.addTab("October", containers[9]);
        tabbedPane.addTab("November", containers[10]);
        // December is tab 11, matching containers[11] and indexes 334 to 364.
        tabbedPane.addTab("December", containers[11]);

        // A JDialog content pane uses BorderLayout by default, so adding without a constraint puts
        // the tabbed pane in the center, where it takes all the space.
        mainContainer.add(tabbedPane);

        // Sizes the dialog to the preferred size of its content. It must come before getWidth and
        // getHeight below: before pack they return 0, and the dialog's top-left corner rather than
        // its middle would land at the screen center.
        pack();

        // Size of the default screen in pixels, used only for centering.
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

        // Half the screen size minus half the dialog size, with integer division. On a 1920 by
        // 1080 screen with an 800 by 600 dialog, y is 540 - 300 = 240 and x is 960 - 400 = 560. A
        // dialog larger than the screen gives negative values, and its top-left corner goes off
        // screen.
        int y = d.height / 2 - this.getHeight() / 2;
        int x = d.width / 2 - this.getWidth() / 2;

        // The location is set after pack so the size is known, and setVisible below shows the
        // dialog at this spot.
        setLocation(x, y);

        // Closing the window disposes it, and a disposed window fires windowClosed. With JDialog's
        // default HIDE_ON_CLOSE the dialog would only be hidden, windowClosed would not fire, and
        // the ticks would not be saved.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // The adapter overrides only windowClosed, and every other window event falls through to
        // WindowAdapter's empty methods.
        addWindowListener(new WindowAdapter()
        {
            // Runs after disposal. The boxes are still held by the array, so their ticked state
            // can still be read here.
            public final void windowClosed(WindowEvent e)
            {
                // Writes box k's state into element k. setElementAt does not grow a Vector, so
                // every index up to 364 must already exist. The boolean from isSelected is
                // autoboxed to Boolean, the element type the sync loop expects the next time the
                // dialog opens.
                for(int k = 0; k < oldTestamentBoxes.length; k++)
                {
                    selections.setElementAt(oldTestamentBoxes[k].isSelected(), k);
                }

                // Hands the updated Vector to the store. This is the dialog's only save, so ticks
                // are persisted only when the window closes through dispose.
                store.saveSoapSelections(selections);
            }
        });

        // Shown only once the close listener is in place, because a modal dialog's setVisible
        // blocks until the dialog is closed.
        setVisible(true);
    }
}
