/*
 * Test-page variant that feeds five blank lines before the cut.
 */
package trade.juniu.printer.library.PrintImpl.test;

public class TestPrinterTo110Impl extends TestBasePrinterImpl {
    public TestPrinterTo110Impl(int type, String footer) {
        super(type, footer);
    }

    @Override
    public int getDivideLine() {
        return 5;
    }
}
