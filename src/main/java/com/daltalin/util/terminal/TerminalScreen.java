package com.daltalin.util.terminal;

import java.util.Arrays;

/**
 * The character grid of a terminal and the part of VT100 that shells use on it: printing with
 * line wrap, carriage return, line feed with scrolling, backspace, tab, cursor moves and erasing.
 * Other control sequences (colours and modes among them) are read and dropped.
 */
final class TerminalScreen {
    private static final int NORMAL = 0;
    private static final int ESCAPE = 1;
    private static final int CSI = 2;
    private static final int OSC = 3;
    private static final int SKIP_ONE = 4;
    private static final int TRANSCRIPT_ROWS = 10000;

    private char[][] lines;
    private int columns;
    private int rows;
    private int cursorRow;
    private int cursorColumn;
    private int state = NORMAL;
    private final StringBuilder params = new StringBuilder();
    /** The lines scrolled off the top, a ring of at most TRANSCRIPT_ROWS; transcriptEnd is the next slot. */
    private final char[][] transcript = new char[TRANSCRIPT_ROWS][];
    private int transcriptRows;
    private int transcriptEnd;

    TerminalScreen(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        this.lines = new char[rows][];
        for (int i = 0; i < rows; i++) {
            lines[i] = blankLine(columns);
        }
    }

    private static char[] blankLine(int columns) {
        char[] line = new char[columns];
        Arrays.fill(line, ' ');
        return line;
    }

    int getColumns() {
        return columns;
    }

    int getRows() {
        return rows;
    }

    int getCursorRow() {
        return cursorRow;
    }

    int getCursorColumn() {
        return cursorColumn;
    }

    int getTranscriptRows() {
        return transcriptRows;
    }

    /**
     * A row of the screen; rows -1 down to -getTranscriptRows() are the lines scrolled off its top, -1 the latest.
     */
    char[] getLine(int row) {
        return row >= 0 ? lines[row] : transcript[Math.floorMod(transcriptEnd + row, TRANSCRIPT_ROWS)];
    }

    /**
     * Keeps the lines nearest the cursor: a screen that loses rows moves them from its top to the
     * transcript. A line keeps its characters past a narrower width, so a wider screen shows them again.
     */
    void resize(int newColumns, int newRows) {
        if (newColumns <= 0 || newRows <= 0 || (newColumns == columns && newRows == rows)) {
            return;
        }
        char[][] resized = new char[newRows][];
        int dropped = Math.max(0, cursorRow + 1 - newRows);
        for (int i = 0; i < dropped; i++) {
            transcript[transcriptEnd] = lines[i];
            transcriptEnd = (transcriptEnd + 1) % TRANSCRIPT_ROWS;
            transcriptRows = Math.min(transcriptRows + 1, TRANSCRIPT_ROWS);
        }
        for (int i = 0; i < newRows; i++) {
            int from = i + dropped;
            resized[i] = blankLine(from < rows ? Math.max(newColumns, lines[from].length) : newColumns);
            if (from < rows) {
                System.arraycopy(lines[from], 0, resized[i], 0, lines[from].length);
            }
        }
        lines = resized;
        columns = newColumns;
        rows = newRows;
        cursorRow = Math.min(cursorRow - dropped, rows - 1);
        cursorColumn = Math.min(cursorColumn, columns - 1);
    }

    void append(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            process(text.charAt(i));
        }
    }

    private void process(char c) {
        switch (state) {
            case ESCAPE:
                processEscape(c);
                return;
            case CSI:
                // Parameters and intermediates run until a final byte in @ to ~.
                if (c >= '@' && c <= '~') {
                    state = NORMAL;
                    processCsi(c);
                } else {
                    params.append(c);
                }
                return;
            case OSC:
                // An operating-system command (a window title) ends with BEL or ESC \.
                if (c == 7) {
                    state = NORMAL;
                } else if (c == 27) {
                    state = SKIP_ONE;
                }
                return;
            case SKIP_ONE:
                state = NORMAL;
                return;
            default:
                break;
        }
        switch (c) {
            case 27:
                state = ESCAPE;
                break;
            case '\r':
                cursorColumn = 0;
                break;
            case '\n':
            case 11:
            case 12:
                lineFeed();
                break;
            case '\b':
                if (cursorColumn > 0) {
                    cursorColumn--;
                }
                break;
            case '\t':
                cursorColumn = Math.min(columns - 1, (cursorColumn / 8 + 1) * 8);
                break;
            default:
                if (c >= ' ' && c != 127) {
                    print(c);
                }
                break;
        }
    }

    private void processEscape(char c) {
        switch (c) {
            case '[':
                params.setLength(0);
                state = CSI;
                break;
            case ']':
                state = OSC;
                break;
            case '(':
            case ')':
            case '#':
                // A character set or line size choice; its argument is dropped too.
                state = SKIP_ONE;
                break;
            case 'D':
                state = NORMAL;
                lineFeed();
                break;
            case 'E':
                state = NORMAL;
                cursorColumn = 0;
                lineFeed();
                break;
            case 'M':
                state = NORMAL;
                if (cursorRow > 0) {
                    cursorRow--;
                } else {
                    System.arraycopy(lines, 0, lines, 1, rows - 1);
                    lines[0] = blankLine(columns);
                }
                break;
            case 'c':
                state = NORMAL;
                cursorRow = 0;
                cursorColumn = 0;
                erase(0, 0, rows - 1, columns);
                break;
            default:
                state = NORMAL;
                break;
        }
    }

    private int param(int index, int orElse) {
        String[] parts = params.toString().replace("?", "").split(";", -1);
        if (index >= parts.length || parts[index].isEmpty()) {
            return orElse;
        }
        try {
            return Integer.parseInt(parts[index]);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    private void processCsi(char command) {
        switch (command) {
            case 'A':
                cursorRow = Math.max(0, cursorRow - Math.max(1, param(0, 1)));
                break;
            case 'B':
                cursorRow = Math.min(rows - 1, cursorRow + Math.max(1, param(0, 1)));
                break;
            case 'C':
                cursorColumn = Math.min(columns - 1, cursorColumn + Math.max(1, param(0, 1)));
                break;
            case 'D':
                cursorColumn = Math.max(0, cursorColumn - Math.max(1, param(0, 1)));
                break;
            case 'G':
                cursorColumn = clamp(param(0, 1) - 1, columns);
                break;
            case 'd':
                cursorRow = clamp(param(0, 1) - 1, rows);
                break;
            case 'H':
            case 'f':
                cursorRow = clamp(param(0, 1) - 1, rows);
                cursorColumn = clamp(param(1, 1) - 1, columns);
                break;
            case 'J':
                switch (param(0, 0)) {
                    case 0:
                        erase(cursorRow, cursorColumn, rows - 1, columns);
                        break;
                    case 1:
                        erase(0, 0, cursorRow, cursorColumn + 1);
                        break;
                    default:
                        erase(0, 0, rows - 1, columns);
                        break;
                }
                break;
            case 'K':
                switch (param(0, 0)) {
                    case 0:
                        erase(cursorRow, cursorColumn, cursorRow, columns);
                        break;
                    case 1:
                        erase(cursorRow, 0, cursorRow, cursorColumn + 1);
                        break;
                    default:
                        erase(cursorRow, 0, cursorRow, columns);
                        break;
                }
                break;
            case 'P': {
                // Deletes characters at the cursor, pulling the rest of the line left.
                char[] line = lines[cursorRow];
                int count = Math.min(Math.max(1, param(0, 1)), columns - cursorColumn);
                System.arraycopy(line, cursorColumn + count, line, cursorColumn, columns - cursorColumn - count);
                Arrays.fill(line, columns - count, columns, ' ');
                break;
            }
            case '@': {
                char[] line = lines[cursorRow];
                int count = Math.min(Math.max(1, param(0, 1)), columns - cursorColumn);
                System.arraycopy(line, cursorColumn, line, cursorColumn + count, columns - cursorColumn - count);
                Arrays.fill(line, cursorColumn, cursorColumn + count, ' ');
                break;
            }
            default:
                // Colours, modes and reports change nothing on this screen.
                break;
        }
    }

    private static int clamp(int value, int size) {
        return Math.max(0, Math.min(size - 1, value));
    }

    /**
     * Blanks from (fromRow, fromColumn) up to, not including, (toRow, toColumn) in reading order.
     */
    private void erase(int fromRow, int fromColumn, int toRow, int toColumn) {
        for (int row = fromRow; row <= toRow; row++) {
            int start = row == fromRow ? fromColumn : 0;
            int end = row == toRow ? toColumn : columns;
            Arrays.fill(lines[row], Math.min(start, columns), end >= columns ? lines[row].length : end, ' ');
        }
    }

    private void print(char c) {
        // The cursor waits past the last column; the next character wraps to a new line.
        if (cursorColumn >= columns) {
            cursorColumn = 0;
            lineFeed();
        }
        lines[cursorRow][cursorColumn++] = c;
    }

    private void lineFeed() {
        if (cursorRow < rows - 1) {
            cursorRow++;
        } else {
            transcript[transcriptEnd] = lines[0];
            transcriptEnd = (transcriptEnd + 1) % TRANSCRIPT_ROWS;
            transcriptRows = Math.min(transcriptRows + 1, TRANSCRIPT_ROWS);
            System.arraycopy(lines, 1, lines, 0, rows - 1);
            lines[rows - 1] = blankLine(columns);
        }
    }
}
