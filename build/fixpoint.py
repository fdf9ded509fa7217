#!/usr/bin/env python3
"""Build fixpoint: works out build/excluded/*.txt (a developers' tool; the build itself only reads the lists).
Compiles (kotlinc, then javac) src/main/java less an excluded set, plus stubs/ and the aapt R sources; adds every
file that has errors to the set, and every file that imports an excluded one; repeats until both compile.
  python3 build/fixpoint.py [--write] [--part PART[,PART...]]
Run from a checkout root after `mvn -q generate-sources` (it needs target/generated-sources/r and target/aars).
Starts from build/excluded/*.txt ∪ {*.N.java pieces} ∪ (all files of PART, with --part, re-tried from scratch).
--write rewrites build/excluded/<part>.txt for each part with the result (sorted). Prints, per part, how many files
went in and out against build/excluded/ as committed. Errors of the last round: /tmp/fix-<checkout folder>/javac.txt, kotlinc.txt."""
import os, re, subprocess, sys, glob
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from part import part
args = sys.argv[1:]
write = '--write' in args
retry = set(args[args.index('--part') + 1].split(',')) if '--part' in args else set()
root = os.getcwd()
src = os.path.join(root, 'src/main/java')
tmp = f'/tmp/fix-{os.path.basename(root)}'
os.makedirs(tmp, exist_ok=True)
import fcntl
import time
print('waiting for a fixpoint slot (three at a time on this machine: the heaps are large) ...', flush=True)
lock = None
while lock is None:
    for i in range(3):
        fh = open(f'/tmp/fix.lock.{i}', 'a')
        try:
            fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); lock = fh; break
        except OSError:
            fh.close()
    else:
        time.sleep(3)
cpfile = root + '/target/fix-cp.txt'
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime(root + '/pom.xml'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-DincludeScope=compile', '-Dmdep.outputFile=' + cpfile + '.raw'], check=True, stdout=subprocess.DEVNULL)
    open(cpfile, 'w').write(':'.join(e for e in open(cpfile + '.raw').read().strip().split(':') if not e.endswith('.aar')))
    subprocess.run(f'rm -rf {root}/target/aar-classes', shell=True)
cp = open(cpfile).read().strip() + ':' + root + '/target/aar-classes'
if not os.path.isdir(root + '/target/aar-classes'):
    subprocess.run(f'mkdir -p {root}/target/aar-classes && for j in $(find {root}/target/aars -name classes.jar -not -path "*/androidx/test/*") $(find {root}/target/aars -path "*/libs/*.jar"); do unzip -q -o $j -d {root}/target/aar-classes -x "META-INF/*"; done', shell=True)
m2 = os.path.expanduser('~/.m2/repository')
def kotlinc_path():
    jars = []
    for pattern in ['org/jetbrains/kotlin/kotlin-compiler-embeddable/1.9.25/*.jar', 'org/jetbrains/kotlin/kotlin-stdlib/1.9.25/*.jar',
                    'org/jetbrains/kotlin/kotlin-script-runtime/1.9.25/*.jar', 'org/jetbrains/kotlin/kotlin-reflect/*/*.jar',
                    'org/jetbrains/kotlin/kotlin-daemon-embeddable/1.9.25/*.jar', 'org/jetbrains/intellij/deps/trove4j/*/*.jar',
                    'org/jetbrains/annotations/13.0/*.jar']:
        jars += [j for j in glob.glob(os.path.join(m2, pattern)) if not j.endswith(('-sources.jar', '-javadoc.jar'))]
    return jars
if len(kotlinc_path()) < 7:
    subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:1.9.25'], stdout=subprocess.DEVNULL)
kcp = ':'.join(kotlinc_path())
allsrc = sorted(os.path.relpath(f, src) for f in glob.glob(src + '/**/*.java', recursive=True) + glob.glob(src + '/**/*.kt', recursive=True))
committed = {}
for f in glob.glob(root + '/build/excluded/*.txt'):
    if os.path.basename(f) in ('REASONS.txt', 'TWINS.txt'): continue
    committed[os.path.basename(f)[:-4]] = set(l.strip().replace('?', '$') for l in open(f) if l.strip() and not l.startswith('#'))
excl = set().union(*committed.values()) if committed else set()
excl &= set(allsrc)  # a piece merged into its class and deleted leaves no line behind
excl |= set(f for f in allsrc if re.search(r'\.\d+\.(java|kt)$', f))
reasons = {f: 'a piece (A.N) of a class that stands in another file: it goes into that file as its part is done' for f in excl if re.search(r'\.\d+\.(java|kt)$', f)}
if retry:
    excl = set(f for f in excl if part(f) not in retry or re.search(r'\.\d+\.(java|kt)$', f))
# a class that stands twice is built once: the twin named in build/excluded/TWINS.txt stays out
for l in open(os.path.join(root, 'build/excluded/TWINS.txt')):
    if l.strip() and not l.startswith('#'):
        f, why = l.strip().split(': ', 1); excl.add(f); reasons[f] = why
# decompiled copies of library R classes that aapt generates too: the generated one is built
for f in allsrc:
    if f.endswith('/R.java') and os.path.exists(root + '/target/generated-sources/r/' + f):
        excl.add(f); reasons[f] = 'decompiled copy of a library R class that aapt generates from the served AAR'
extra = glob.glob(root + '/stubs/**/*.java', recursive=True) + glob.glob(root + '/target/generated-sources/r/**/*.java', recursive=True)
extra_kt = glob.glob(root + '/stubs/**/*.kt', recursive=True)
texts = {}
def text(f):
    if f not in texts:
        texts[f] = open(os.path.join(src, f), encoding='utf-8', errors='replace').read()
    return texts[f]
def propagate():
    changed = True
    while changed:
        changed = False
        for f in allsrc:
            if f in excl: continue
            for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', text(f), re.M):
                base = m.group(1).replace('.', '/')
                if base + '.java' in excl or base + '.kt' in excl:
                    if not (os.path.exists(os.path.join(src, base + '.java')) and base + '.java' not in excl) and not (os.path.exists(os.path.join(src, base + '.kt')) and base + '.kt' not in excl):
                        excl.add(f); changed = True
                        reasons.setdefault(f, 'imports ' + m.group(1) + ', which is left out'); break
def errfiles(out, ext):
    for m in re.finditer(r'^(\S+?\.' + ext + r'):\d+(?::\d+)?: error: (.*)\n((?:(?!\S+\.(?:java|kt):\d).*\n){0,4})', out, re.M):
        p = os.path.abspath(m.group(1))
        if p.startswith(src + '/'):
            msg = m.group(2).strip()
            sym = re.search(r'symbol:\s+(.*)', m.group(3))
            if sym and 'cannot find symbol' in msg:
                msg += ': ' + sym.group(1).strip()
            reasons.setdefault(os.path.relpath(p, src), msg[:160])
    found = set()
    for m in re.finditer(r'(?:^|e: (?:file://)?)(\S+?\.' + ext + r'):\d+(?::\d+)?: error', out, re.M):
        p = os.path.abspath(m.group(1))
        if p.startswith(src + '/'): found.add(os.path.relpath(p, src))
        else: found.add('OTHER:' + p)
    return found
rnd = 0
while True:
    rnd += 1
    propagate()
    kts = [f for f in allsrc if f.endswith('.kt') and f not in excl]
    javas = [f for f in allsrc if f.endswith('.java') and f not in excl]
    subprocess.run(f'rm -rf {tmp}/k {tmp}/j; mkdir -p {tmp}/k {tmp}/j', shell=True)
    if kts:
        with open(f'{tmp}/kargs', 'w') as fh:
            fh.write('\n'.join([os.path.join(src, f) for f in kts + javas] + extra + extra_kt) + '\n')
        r = subprocess.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-nowarn', '-jvm-target', '17', '-Xno-call-assertions', '-Xno-param-assertions', '-Xnullability-annotations=@android.annotation:warn',
                            '-cp', cp,
                            '-d', f'{tmp}/k', f'@{tmp}/kargs'], capture_output=True, text=True)
        open(f'{tmp}/kotlinc.txt', 'w').write(r.stdout + r.stderr)
        errs = errfiles(r.stdout + r.stderr, 'kt')
        print(f'round {rnd} kotlinc: {len(kts)} files, {len(errs)} with errors, rc={r.returncode}', flush=True)
        if r.returncode != 0:
            bad = set(e for e in errs if not e.startswith('OTHER:'))
            if not bad:
                print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
            excl |= bad; continue
    with open(f'{tmp}/jargs', 'w') as fh:
        fh.write('\n'.join([os.path.join(src, f) for f in javas] + extra) + '\n')
    r = subprocess.run(['javac', '-J-Xmx5g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000',
                        '-d', f'{tmp}/j', '-cp', cp + f':{tmp}/k', f'@{tmp}/jargs'], capture_output=True, text=True)
    open(f'{tmp}/javac.txt', 'w').write(r.stderr)
    errs = errfiles(r.stderr, 'java')
    print(f'round {rnd} javac: {len(javas)} files, {len(errs)} with errors, rc={r.returncode}', flush=True)
    if r.returncode == 0: break
    bad = set(e for e in errs if not e.startswith('OTHER:'))
    if not bad:
        print(r.stderr[-3000:]); sys.exit(1)
    excl |= bad
byp = {}
for f in excl: byp.setdefault(part(f), set()).add(f)
for p in sorted(set(byp) | set(committed)):
    now, was = byp.get(p, set()), committed.get(p, set())
    print(f'{p:14} excluded {len(now):5}  (in: {len(was - now)}, out: {len(now - was)})')
grew = [p for p in committed if p not in retry and byp.get(p, set()) - committed[p]]
if grew:
    print('WARNING: files of other parts no longer compile with this change:', grew)
    for p in grew: print('  ', p, sorted(byp[p] - committed[p])[:20])
if write:
    if not retry:
        print('--write needs --part PART'); sys.exit(2)
    for p in retry:
        with open(f'{root}/build/excluded/{p}.txt', 'w') as fh:
            fh.write(''.join(l.replace('$', '?') + '\n' for l in sorted(byp.get(p, set()))))
    if retry >= {'google', 'dict-activity', 'dict-core', 'recite', 'modules', 'app-dict', 'rest'}:
        with open(f'{root}/build/excluded/REASONS.txt', 'w') as fh:
            fh.write('# Why each file in build/excluded/*.txt is left out: the compiler\'s first error in it, or the left-out\n'
                     '# class that it imports (written by the fixpoint that works the lists out).\n')
            for f in sorted(excl):
                fh.write(f + ': ' + reasons.get(f, 'listed') + '\n')
if grew: sys.exit(3)
