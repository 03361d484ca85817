#!/usr/bin/env python3
"""Copies an AAR's res folder into a form that Debian's aapt (v1) reads: aapt2's <id> and <macro> tags
become <item type="id"> and inlined values, a percent dimension becomes a fraction item, attributes
named twice in one styleable are named once, framework attributes are not given a format again, ids
are declared where layouts name them, and what framework-res.apk (API 29) lacks is dropped: folders
for API 30 and up (but layouts that only they hold), and framework attributes that it does not hold."""
import os, re, shutil, sys

src, dst, known = sys.argv[1], sys.argv[2], set(open(sys.argv[3]).read().split())
macros = {}
for dp, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dp, f)).read()):
                macros[m.group(1)] = m.group(2).strip()

def fix(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"', line)
            if a and (a.group(1) in seen or a.group(1).startswith('android:') and a.group(1)[8:] not in known):
                continue
            if a:
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r' format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if m.group(1) not in known else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: '@null' if m.group(1) not in known else m.group(0), text)
    return text.replace('"@id/', '"@+id/')

shutil.rmtree(dst, ignore_errors=True)
for dp, _, fs in sorted(os.walk(src)):
    out = os.path.join(dst, os.path.relpath(dp, src))
    if re.search(r'-v([3-9]\d)\b', os.path.basename(dp)):
        # A layout only an API 30+ folder holds (Glance's, whose R the library reads whole) goes in the
        # folder without the version; the others are dropped.
        if not os.path.basename(dp).startswith('layout-'):
            continue
        out = re.sub(r'-v[3-9]\d$', '', out)
        fs = [f for f in fs if not os.path.exists(os.path.join(out, f))]
    os.makedirs(out, exist_ok=True)
    for f in fs:
        p = os.path.join(dp, f)
        if f.endswith('.xml'):
            open(os.path.join(out, f), 'w').write(fix(open(p).read()))
        else:
            shutil.copy(p, out)
