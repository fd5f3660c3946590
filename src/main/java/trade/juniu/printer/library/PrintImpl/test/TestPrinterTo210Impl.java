/*
 * Test-page variant that feeds fifteen blank lines before the cut, three times the others.
 */
package trade.juniu.printer.library.PrintImpl.test;

public class TestPrinterTo210Impl extends TestBasePrinterImpl {
    public TestPrinterTo210Impl(int type, String footer) {
        super(type, footer);
    }

    @Override
    public int getDivideLine() {
        return 15;
    }

}
