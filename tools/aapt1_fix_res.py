"""Rewrites aapt2-only resource syntax into what Debian's aapt v1 accepts.

Usage: aapt1_fix_res.py RES_DIR... (edits the copies under target/ in place)
"""
import os
import re
import shutil
import sys

V_QUALIFIER = re.compile(r"-v(\d+)$")
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
LSTAR = [re.compile(r'<attr\s+name="android:lStar"[^>]*/>'),
         re.compile(r'<item\s+name="android:lStar"\s*>[^<]*</item>'),
         re.compile(r'\s+android:lStar="[^"]*"')]
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')


def xml_files(res):
    for folder in sorted(os.listdir(res)):
        path = os.path.join(res, folder)
        if os.path.isdir(path):
            for name in os.listdir(path):
                if name.endswith(".xml"):
                    yield folder, os.path.join(path, name)


def fix(res):
    # framework-res here is API 29: newer qualifiers can't link
    for folder in os.listdir(res):
        m = V_QUALIFIER.search(folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    texts = {}
    for folder, path in xml_files(res):
        with open(path, encoding="utf-8") as f:
            texts[path] = (folder, f.read())
    macros = {}
    for folder, text in texts.values():
        if folder.startswith("values"):
            macros.update((n, v.strip()) for n, v in MACRO.findall(text))
    for path, (folder, text) in texts.items():
        new = text
        if folder.startswith("values"):
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            new = MACRO.sub("", new)
            new = ANDROID_ATTR_FORMAT.sub(r"<attr \1", new)
            new = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if folder.split("-")[0] in ("layout", "menu", "xml", "navigation"):
            new = new.replace('"@id/', '"@+id/')
        for name, value in macros.items():
            new = new.replace("@macro/" + name, value)
        for pattern in LSTAR:
            new = pattern.sub("", new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


for res_dir in sys.argv[1:]:
    if os.path.isdir(res_dir):
        fix(res_dir)
