#!/usr/bin/env python3
"""Build step run by the pom (generate-sources).

1. Puts every AAR's classes.jar / libs/*.jar (classes and META-INF/*.kotlin_module) on the class path:
   main AARs into target/classes, test-only AARs into target/aar-test-classes.
2. Compiles src/main/res with the AARs' res through Debian's aapt (v1) into R.java files for the app package
   and every AAR package (--extra-packages) and into target/resources.ap_, which Robolectric loads.
   aapt v1 and its API 29 framework-res.apk need a few rewrites of the aapt2-built library res, and an
   include APK with the API 30+ framework symbols that the libraries name (ids read from android-all).

usage: prepare.py <basedir> <target> <framework-res.apk> <app package>
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

base, target, framework, app_pkg = sys.argv[1:5]
aars = os.path.join(target, 'aars')


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for e in jar.infolist():
            n = e.filename
            if e.is_dir():
                continue
            if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                continue
            if not (n.endswith('.class') or n.endswith('.kotlin_module')):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(e))


def explode(aar, classes_dest):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars, name)
    stamp = os.path.join(out, '.done-' + os.path.basename(classes_dest))
    if os.path.exists(stamp):
        return out
    have_res = os.path.exists(os.path.join(out, 'AndroidManifest.xml'))
    os.makedirs(out, exist_ok=True)
    with zipfile.ZipFile(aar) as z:
        for e in z.infolist():
            n = e.filename
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                extract_jar(z.read(e), classes_dest)
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                if not e.is_dir() and not have_res:
                    z.extract(e, out)
    open(stamp, 'w').close()
    return out


main_aars = sorted(glob.glob(os.path.join(target, 'aar/main/*.aar')))
main_names = {os.path.basename(a) for a in main_aars}
test_aars = [a for a in sorted(glob.glob(os.path.join(target, 'aar/test/*.aar'))) if os.path.basename(a) not in main_names]
classes = os.path.join(target, 'classes')
exploded = [explode(a, classes) for a in main_aars]
test_exploded = [explode(a, os.path.join(target, 'aar-test-classes')) for a in test_aars]


# ---- aapt v1 compatibility rewrites of the library res (on the exploded copies only) ----
def rewrite_res(resdir):
    macros = {}
    for f in glob.glob(os.path.join(resdir, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(resdir, '*/*.xml')):
        s = open(f, encoding='utf-8').read()
        t = s
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


lib_res = []
for d in exploded:
    r = os.path.join(d, 'res')
    if os.path.isdir(r) and os.listdir(r):
        if not os.path.exists(os.path.join(d, '.rewritten')):
            rewrite_res(r)
            open(os.path.join(d, '.rewritten'), 'w').close()
        lib_res.append(d)


# -S order: consumers before their dependencies (aapt v1: leftmost wins)
def rank(d):
    n = os.path.basename(d)
    order = ['material-', 'constraintlayout-', 'navigation-ui', 'navigation-', 'appcompat-', 'appcompat-resources',
             'core-splashscreen', 'flexbox', 'fragment', 'recyclerview', 'coordinatorlayout', 'swiperefreshlayout',
             'viewpager2', 'transition', 'cardview', 'drawerlayout', 'activity', 'lifecycle', 'savedstate']
    for i, o in enumerate(order):
        if n.startswith(o):
            return (i, n)
    if n.startswith('core-'):
        return (len(order) + 2, n)
    return (len(order) + 1, n)


lib_res.sort(key=rank)

# ---- every id that an AAR declares, so that forward @id references resolve in aapt v1 ----
gen_ids = os.path.join(target, 'generated-res/aar-ids/values')
os.makedirs(gen_ids, exist_ok=True)
ids = set()
for d in exploded:
    rt = os.path.join(d, 'R.txt')
    if os.path.exists(rt):
        for line in open(rt):
            p = line.split()
            if len(p) >= 3 and p[0] == 'int' and p[1] == 'id':
                ids.add(p[2])
with open(os.path.join(gen_ids, 'aar_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        f.write(f'  <item type="id" name="{i}"/>\n')
    f.write('</resources>\n')


# ---- include APK with the framework symbols newer than framework-res.apk (API 29) ----
def framework_stub():
    out_dir = os.path.join(target, 'fwstub')
    apk = os.path.join(out_dir, 'fwstub.apk')
    if os.path.exists(apk):
        return apk
    have = set()
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:\^?(\w+?)(?:-private)?/(\w+)', dump):
        have.add((m.group(1), m.group(2)))
    allj = glob.glob(os.path.join(target, 'robolectric-deps/android-all-*.jar'))[0]
    types = ['attr', 'color', 'dimen', 'drawable', 'string', 'integer', 'bool', 'id', 'style']
    publics = []
    for t in types:
        jp = subprocess.run(['javap', '-constants', '-cp', allj, 'android.R$' + t], capture_output=True, text=True).stdout
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', jp):
            name, val = m.group(1), int(m.group(2)) & 0xffffffff
            if (t, name) not in have:
                publics.append((t, name, val))
    res = os.path.join(out_dir, 'res/values')
    os.makedirs(res, exist_ok=True)
    with open(os.path.join(res, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for t, name, val in publics:
            if t == 'attr':
                f.write(f'  <attr name="{name}"/>\n')
            elif t == 'id':
                f.write(f'  <item type="id" name="{name}"/>\n')
            elif t == 'style':
                f.write(f'  <style name="{name}"/>\n')
            else:
                v = {'color': '#0000', 'dimen': '0dp', 'string': '', 'integer': '0', 'bool': 'false',
                     'drawable': '#0000'}[t]
                f.write(f'  <item type="{t}" name="{name}">{v}</item>\n')
            f.write(f'  <public type="{t}" name="{name.replace("_", "_")}" id="0x{val:08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(out_dir, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out_dir, 'AndroidManifest.xml'),
                    '-S', os.path.join(out_dir, 'res'), '-I', framework, '-F', apk], check=True)
    return apk


stub = framework_stub()

packages = []
for d in exploded:
    mf = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(mf):
        m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
        if m and m.group(1) != app_pkg:
            packages.append(m.group(1))
for extra in ('com.google.firebase', 'com.google.firebase.perf'):
    if extra not in packages:
        packages.append(extra)

gen = os.path.join(target, 'generated-sources/aapt')
apk = os.path.join(target, 'resources.ap_')
inputs = [os.path.join(base, 'src/main/AndroidManifest.xml')]
for top in ('src/main/res', 'src/main/assets'):
    for root, dirs, files in os.walk(os.path.join(base, top)):
        inputs += [os.path.join(root, f) for f in files] + [root]
if os.path.exists(apk) and os.path.isdir(gen) and os.path.getmtime(apk) > max(map(os.path.getmtime, inputs)):
    sys.exit(0)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(base, 'src/main/res')]
for d in lib_res:
    cmd += ['-S', os.path.join(d, 'res')]
cmd += ['-S', os.path.dirname(gen_ids)]
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    cmd += ['-A', os.path.join(base, 'src/main/assets')]
cmd += ['-I', framework, '-I', stub, '-J', gen, '--custom-package', app_pkg,
        '--extra-packages', ':'.join(sorted(set(packages))), '-F', apk]
r = subprocess.run(cmd, capture_output=True, text=True)
errs = [l for l in r.stderr.splitlines() if 'warning' not in l.lower()]
if r.returncode != 0:
    sys.stderr.write(r.stderr)
    sys.exit(r.returncode)
