#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml (run by hand after adding resources).
Every resource that src/main/res defines and that a hand-written R class names gets that R's number;
each resource type that the app or its libraries have gets a type id (aapt v1: attr the lowest, 0x03)."""
import glob, os, re
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
RS = ["com/cyredex/puzzle", "com/dorvevo/lib_jtkj_common", "com/ll/permission", "com/sy/module_picedit",
      "com/example/module_lzq_settingsv5c"]
fixed = {}
for r in RS:
    cur = None
    for line in open(f"src/main/java/{r}/R.java", encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m and m.group(1) != "R":
            cur = m.group(1)
        m = re.search(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
        if m and cur and cur != "styleable":
            fixed[(cur, m.group(1))] = int(m.group(2), 0)
# type ids of the hand-written R classes, and of the types that only the libraries have
TYPES = {"attr": 0x03, "bool": 0x04, "color": 0x05, "dimen": 0x06, "drawable": 0x07, "id": 0x08, "integer": 0x09,
         "interpolator": 0x0a, "layout": 0x0b, "menu": 0x0c, "font": 0x0d, "mipmap": 0x0e, "plurals": 0x0f,
         "raw": 0x10, "string": 0x11, "style": 0x12, "array": 0x13, "xml": 0x14, "anim": 0x15, "animator": 0x16}
# a library resource that holds each type's id where the app pins none of that type
LIB = {"attr": "actionBarSize", "bool": "abc_action_bar_embed_tabs", "color": "abc_primary_text_material_dark",
       "dimen": "fastscroll_default_thickness", "drawable": "abc_ic_ab_back_material", "id": "action_bar",
       "integer": "status_bar_notification_info_maxnum", "layout": "abc_action_bar_title_item",
       "interpolator": "btn_checkbox_checked_mtrl_animation_interpolator_0", "raw": "ps_click_music",
       "string": "abc_action_bar_home_description", "style": "Theme.AppCompat", "xml": "ps_file_paths",
       "anim": "abc_fade_in", "animator": "fragment_close_enter"}
defined = {}
ids = set()
for f in glob.glob("src/main/res/*/*"):
    d = os.path.basename(os.path.dirname(f))
    kind = d.split("-")[0]
    text = open(f, encoding="utf-8", errors="ignore").read() if f.endswith(".xml") else ""
    ids.update(re.findall(r'"@\+id/(\w+)"', text))
    if kind != "values":
        defined.setdefault(kind, set()).add(os.path.basename(f).split(".")[0])
        continue
    if f.endswith(("public.xml", "ids.xml")):
        continue
    for tag, typ, name in re.findall(r'<(\w[\w-]*)(?:\s+type="(\w+)")?\s+name="([^"]+)"', text):
        t = typ or {"string-array": "array", "integer-array": "array"}.get(tag, tag)
        if t in TYPES:
            defined.setdefault(t, set()).add(name)
for n in ids:
    defined.setdefault("id", set()).add(n)
pins = []
for t, names in defined.items():
    for n in sorted(names):
        if (t, n) in fixed:
            pins.append((fixed[(t, n)], t, n))
used = {v for v in fixed.values()}
for t, tid in TYPES.items():
    if any(p[1] == t for p in pins) or (t not in defined and t not in LIB):
        continue
    name = sorted(defined[t])[0] if t in defined else LIB[t]
    v = (0x7f << 24) | (tid << 16)
    while v in used:
        v += 1
    pins.append((v, t, name))
pins.sort()
with open("src/main/res/values/public.xml", "w") as o:
    o.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by scripts/gen-public.py -->\n<resources>\n")
    for v, t, n in pins:
        o.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
    o.write("</resources>\n")
with open("src/main/res/values/ids.xml", "w") as o:
    o.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by scripts/gen-public.py: aapt v1 needs each pinned id declared -->\n<resources>\n")
    for v, t, n in pins:
        if t == "id":
            o.write(f'    <item name="{n}" type="id" />\n')
    o.write("</resources>\n")
