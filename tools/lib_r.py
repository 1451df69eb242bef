"""Writes an R class for each AAR's package, holding only the symbols that AAR's R.txt lists, with
the values aapt gave the app (target/R.txt). Extra PACKAGE:TYPE arguments get every app symbol of
that type.

Usage: lib_r.py APP_R_TXT OUT_DIR AAR_EXPLODED_DIR [PACKAGE:TYPE ...]
"""
import os
import re
import sys


def read_symbols(path):
    symbols = {}
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                kind, rtype, name, value = parts
                symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def write_r(out_dir, package, entries, app):
    by_type = {}
    for rtype, name, kind in entries:
        value = app.get((rtype, name))
        if value is None and rtype == "styleable" and "_android_" in name:
            # an android: attr dropped from the app's styleable has an app-namespace twin
            value = app.get((rtype, name.replace("_android_", "_")))
        if value is None:
            value = (kind, "{ }" if kind == "int[]" else "0")
        by_type.setdefault(rtype, {})[name] = value
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            lines.append("        public static %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    app_r, out_dir, exploded = sys.argv[1:4]
    app = read_symbols(app_r)
    packages = {}
    for aar in sorted(os.listdir(exploded)):
        manifest = os.path.join(exploded, aar, "AndroidManifest.xml")
        r_txt = os.path.join(exploded, aar, "R.txt")
        if not (os.path.isfile(manifest) and os.path.isfile(r_txt)):
            continue
        with open(manifest, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        entries = packages.setdefault(package, set())
        for (rtype, name), (kind, _) in read_symbols(r_txt).items():
            entries.add((rtype, name, kind))
    for spec in sys.argv[4:]:
        package, rtype = spec.split(":")
        entries = packages.setdefault(package, set())
        entries.update((t, n, k) for (t, n), (k, _) in app.items() if t == rtype)
    for package, entries in packages.items():
        write_r(out_dir, package, entries, app)


main()
