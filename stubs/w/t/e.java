// Stands in for kotlin.text.StringsKt under its short name: split, rangesDelimitedBy, substring, trim.
package w.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import w.q.c;
import w.s.d;

public final class e {
    private e() {
    }

    /** split on one delimiter */
    public static List<String> s(CharSequence text, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    /** rangesDelimitedBy (mask bit 2: startIndex defaults to 0): the ranges between delimiters */
    public static d<c> n(CharSequence text, String[] delimiters, int startIndex, boolean ignoreCase, int limit, int mask) {
        int from = (mask & 2) != 0 ? 0 : Math.max(0, Math.min(startIndex, text.length()));
        int search = from;
        List<c> ranges = new ArrayList<>();
        while (search <= text.length() && (limit <= 0 || ranges.size() < limit - 1)) {
            Pair<Integer, String> match = StringsKt.findAnyOf(text, Arrays.asList(delimiters), search, ignoreCase);
            if (match == null) {
                break;
            }
            ranges.add(new c(new IntRange(from, match.getFirst() - 1)));
            from = match.getFirst() + match.getSecond().length();
            search = from + (match.getSecond().isEmpty() ? 1 : 0);
        }
        ranges.add(new c(new IntRange(from, text.length() - 1)));
        return ranges::iterator;
    }

    /** substring(range) */
    public static String y(CharSequence text, c range) {
        return StringsKt.substring(text, range.range);
    }

    /** trim */
    public static CharSequence B(CharSequence text) {
        return StringsKt.trim(text);
    }
}
