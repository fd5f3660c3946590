/*
 * Test-page variant that feeds five blank lines before the cut, like the 110 one.
 */
package trade.juniu.printer.library.PrintImpl.test;

public class TestPrinterTo80Impl extends TestBasePrinterImpl {
    public TestPrinterTo80Impl(int type, String footer) {
        super(type, footer);
    }

    @Override
    public int getDivideLine() {
        return 5;
    }
}
