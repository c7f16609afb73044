#!/usr/bin/env python3
"""Developer tool: finds the largest set of src/main/java files that compiles together.

Compiles (mvn -o compile) with the files of src/build/left-out.txt left out, adds every file that reports an
error to that list, and repeats until the build compiles. With --retry, it first takes the list back to empty
(or to the files given after --keep FILE) so that files mended since come back in.

usage: python3 src/build/fixpoint.py [--retry] [--keep FILE] [-- extra mvn args]
"""
import os, re, shutil, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
left = os.path.join(base, 'src/build/left-out.txt')
args = sys.argv[1:]
extra = args[args.index('--') + 1:] if '--' in args else []
target = os.path.join(base, 'target')
for a in extra:
    if a.startswith('-Dbuild.dir='):
        target = a.split('=', 1)[1]
    if a.startswith('-Dleft.out='):
        left = a.split('=', 1)[1]


def read():
    return [l.strip() for l in open(left) if l.strip() and not l.startswith('#')] if os.path.exists(left) else []


def write(paths):
    with open(left, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(set(paths))))


if '--retry' in args:
    keep = []
    if '--keep' in args:
        keep = [l.strip() for l in open(args[args.index('--keep') + 1]) if l.strip()]
    write(keep)

rx_kt = re.compile(r'^\[ERROR\] file://.*?/build-src/([^:]+\.(?:kt|java)):\d+:\d+ ')
rx_java = re.compile(r'^\[ERROR\] .*?/build-src/([^:]+\.(?:kt|java)):\[\d+,\d+\] ')
rnd = 0
while True:
    rnd += 1
    shutil.rmtree(os.path.join(target, 'classes'), ignore_errors=True)
    aars = os.path.join(target, 'aars')
    if os.path.isdir(aars):
        for d in os.listdir(aars):
            st = os.path.join(aars, d, '.done-classes')
            if os.path.exists(st):
                os.remove(st)
    r = subprocess.run(['mvn', '-o', '-B', 'compile'] + extra, cwd=base, capture_output=True, text=True)
    open(os.path.join(target, f'fixpoint-{rnd}.log'), 'w').write(r.stdout)
    bad = set()
    for line in r.stdout.splitlines():
        m = rx_kt.match(line) or rx_java.match(line)
        if m:
            bad.add(m.group(1))
    cur = read()
    print(f'round {rnd}: rc={r.returncode} files with errors {len(bad)}, left out before {len(cur)}', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        print('\n'.join(r.stdout.splitlines()[-40:]))
        sys.exit(1)
    write(cur + sorted(bad))
print(f'compiles with {len(read())} files left out')
