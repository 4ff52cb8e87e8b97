package text.span;

import app.autocomplete.ProblemAnalyzer;

/**
 * The worker thread of a ProblemAnalyzer: analyses the text, then waits until an edit interrupts it
 * and analyses again, until the analyzer is detached.
 */
public final class WorkerThread extends Thread {
    public final ProblemAnalyzer analyzer;

    public WorkerThread(int priority, ProblemAnalyzer analyzer) {
        this.analyzer = analyzer;
        setPriority(priority);
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!analyzer.cancelled) {
            try {
                ProblemAnalyzer.runAnalysis(analyzer);
            } catch (Exception e) {
                // An edit interrupted the analysis (an undeclared InterruptedException): analyse the new text.
                if (e instanceof InterruptedException) {
                    continue;
                }
                e.printStackTrace();
            }
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                // An edit: analyse the new text.
            }
        }
    }
}
