/*
 * The operations a print job offers: queueing commands, text, margins and separator lines, then
 * sending the queued job.
 */
package trade.juniu.printer.library.BasePrint;

public interface IPrint {
    void sendCmd(byte[] cmd);

    void printText(String text);

    void printMarginText(float distance,String text);

    void printLine();

    void printDashLine();

    void printHalfDash();

    void changeLine();

    void startPrint(int num);
}
