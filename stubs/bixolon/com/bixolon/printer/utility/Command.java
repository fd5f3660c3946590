// Stand-in for the Bixolon printer SDK (a device library no registry serves): only the members this app calls.
package com.bixolon.printer.utility;

/**
 * Printer commands in the public ESC/POS form. Functions the stand-in printer lacks (line and box
 * drawing, power saving, label sensing, magnetic card and smart card readers) are empty.
 */
public final class Command {

    private Command() {
    }

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte[] NONE = new byte[0];

    public static final byte[] INITIALIZATION = {ESC, '@'};
    public static final byte[] LINE_FEED = {0x0A};
    public static final byte[] FORM_FEED = {0x0C};
    public static final byte[] SELF_TEST = {GS, '(', 'A', 2, 0, 0, 2};

    public static final byte[] ALIGNMENT_LEFT = {ESC, 'a', 0};
    public static final byte[] ALIGNMENT_CENTER = {ESC, 'a', 1};
    public static final byte[] ALIGNMENT_RIGHT = {ESC, 'a', 2};

    public static final byte[] DEVICE_FONT_A = {ESC, 'M', 0};
    public static final byte[] DEVICE_FONT_B = {ESC, 'M', 1};
    public static final byte[] DEVICE_FONT_C = {ESC, 'M', 2};
    public static final byte[] UNDERLINE_OFF = {ESC, '-', 0};
    public static final byte[] UNDERLINE_1DOT_THICK = {ESC, '-', 1};
    public static final byte[] UNDERLINE_2DOT_THICK = {ESC, '-', 2};
    public static final byte[] EMPHASIZED_OFF = {ESC, 'E', 0};
    public static final byte[] EMPHASIZED_ON = {ESC, 'E', 1};
    public static final byte[] REVERSE_OFF = {GS, 'B', 0};
    public static final byte[] REVERSE_ON = {GS, 'B', 1};
    /** Followed by the size byte. */
    public static final byte[] CHARACTER_SIZE = {GS, '!'};
    /** Followed by the mode byte. */
    public static final byte[] PRINT_MODE = {ESC, '!'};
    public static final byte[] PRINT_COLOR_BLACK = {ESC, 'r', 0};
    public static final byte[] PRINT_COLOR_RED = {ESC, 'r', 1};

    /** Followed by the feed in lines. */
    public static final byte[] PARTIAL_CUT = {GS, 'V', 66};
    public static final byte[] PARTIAL_CUT_NO_FEED = {GS, 'V', 1};

    public static final byte[] ENABLE_ASB = {GS, 'a', 0x0F};
    public static final byte[] DISABLE_ASB = {GS, 'a', 0};

    public static final byte[] PAGE_MODE = {ESC, 'L'};
    public static final byte[] STANDARD_MODE = {ESC, 'S'};
    /** Followed by x, y, width, height, two bytes each. */
    public static final byte[] PRINT_AREA = {ESC, 'W'};
    public static final byte[] PRINT_DIRECION_LEFT_TO_RIGHT = {ESC, 'T', 0};
    public static final byte[] PRINT_DIRECION_BOTTOM_TO_TOP = {ESC, 'T', 1};
    public static final byte[] PRINT_DIRECION_RIGHT_TO_LEFT = {ESC, 'T', 2};
    public static final byte[] PRINT_DIRECION_TOP_TO_BOTTOM = {ESC, 'T', 3};
    /** Followed by the position, two bytes. */
    public static final byte[] ABSOLUTE_POSITION = {ESC, '$'};
    public static final byte[] ABSOLUTE_VERTICAL_POSITION = {GS, '$'};

    /** Followed by width in bytes and height in dots, two bytes each, then the rows. */
    public static final byte[] RASTER_BIT_IMAGE_NORMAL = {GS, 'v', '0', 0};

    /** NV graphics: define (then length, function, key code...), print, remove. */
    public static final byte[] NV_IMAGE_DEFINITION = {GS, '(', 'L'};
    public static final byte[] NV_IMAGE_DEFINITION_FUNCTION = {48, 67, 48};
    public static final byte[] NV_IMAGE_PRINT = {GS, '(', 'L', 6, 0, 48, 69};
    public static final byte[] NV_IMAGE_PRINT_FOOTER = {1, 1};
    public static final byte[] NV_IMAGE_REMOVAL = {GS, '(', 'L', 4, 0, 48, 66};
    public static final byte[] NV_IMAGE_ALL_REMOVAL = {GS, '(', 'L', 5, 0, 48, 65, 'C', 'L', 'R'};

    public static final byte[] PRINT_LINE = NONE;
    public static final byte[] PRINT_BOX = NONE;
    public static final byte[] ENABLE_POWER_SAVING_TIME = NONE;
    public static final byte[] DISABLE_POWER_SAVING_TIME = NONE;
    public static final byte[] LABEL_MODE = NONE;
    public static final byte[] RECEIPT_MODE = NONE;
    public static final byte[] AUTOMATIC_CALIBRATION = NONE;
    public static final byte[] MSR_SET_123TRACK_READER_MODE = NONE;
    public static final byte[] MSR_CANCEL_READER_MODE = NONE;
    public static final byte[] SMART_CARD_POWER_UP = NONE;
    public static final byte[] SMART_CARD_POWER_DOWN = NONE;
    public static final byte[] SMART_CARD_EXCHANGE_APDU = NONE;
    public static final byte[] SMART_CARD_SET_APDU_MODE = NONE;
    public static final byte[] SMART_CARD_SET_TPDU_MODE = NONE;
    public static final byte[] SMART_CARD_STATUS = NONE;
    public static final byte[] SMART_CARD_SELECT_SMART_CARD = NONE;
    public static final byte[] SMART_CARD_SELECT_SAM1 = NONE;
    public static final byte[] SMART_CARD_SELECT_SAM2 = NONE;
}
