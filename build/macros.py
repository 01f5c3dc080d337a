"""Expands each @macro/name in a library's resource copy with its <macro> value, then drops the <macro> entries (this aapt predates them)."""
import pathlib, re, sys
root = pathlib.Path(sys.argv[1])
files = list(root.rglob('*.xml'))
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
        macros[name] = value.strip()
for f in files:
    s = f.read_text()
    n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    n = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], n)
    if n != s:
        f.write_text(n)
