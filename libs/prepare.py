#!/usr/bin/env python3
"""Turns the Android libraries (AARs) into what a plain JVM build can use.

Unzips each AAR's classes into the module's class folder, rewrites its res/ where Debian's aapt
(framework-res API 29) can't read it, packages the app's and the libraries' resources with aapt,
and writes an R class for the app and for each library package with the final ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aar_dir, classes, gen, manifest, app_res, work = sys.argv[1:7]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(gen, exist_ok=True)

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
NEW_API = re.compile(r'-v(\d+)$')
PERCENT = re.compile(r'<dimen\s+name="([^"]+)"\s*>[^<]*%</dimen>')


def rewrite_res(src, dst):
    macros, fractions = {}, set()
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        macros.update(MACRO.findall(text))
        fractions.update(PERCENT.findall(text))
    for d in sorted(os.listdir(src)):
        m = NEW_API.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for name in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, name), os.path.join(dst, d, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), x)
            x = re.sub(r'@dimen/([\w.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), x)
            if d.startswith('values'):
                x = MACRO.sub('', x)
                x = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>[^<]*</id>)', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', x)
                x = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', x)
                x = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', x)
                x = re.sub(r'<item\s+name="android:lStar"\s*>[^<]*</item>', '', x)
                x = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', x)
            else:
                x = re.sub(r'\s+android:lStar="[^"]*"', '', x)
                x = x.replace('"@id/', '"@+id/')
            open(t, 'w', encoding='utf-8').write(x)


libs = []
for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, 'aar', name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read())
    res = None
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res = os.path.join(work, 'res', name)
        rewrite_res(os.path.join(out, 'res'), res)
    libs.append((pkg.group(1) if pkg else None, os.path.join(out, 'R.txt'), res))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', app_res]
for _, _, res in libs:
    if res:
        cmd += ['-S', res]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(work, 'resources.ap_'), '--output-text-symbols', work]
subprocess.run(cmd, check=True)
# Ids not final, so that the app's compiled classes read them and never keep stale ones inlined
app_r = os.path.join(gen, *re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1).split('.'), 'R.java')
app_r_text = open(app_r, encoding='utf-8').read().replace('public static final int', 'public static int')
open(app_r, 'w', encoding='utf-8').write(app_r_text)

final = {}
for line in open(os.path.join(work, 'R.txt'), encoding='utf-8'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, value)


def value_of(typ, name, kind):
    if (typ, name) in final:
        return final[(typ, name)][1]
    alias = name.replace('_android_', '_')
    if (typ, alias) in final:
        return final[(typ, alias)][1]
    for (t, n), (k, v) in final.items():
        if n == name and k == kind:
            return v
    return '{ }' if kind == 'int[]' else '0'


app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
done = {app_pkg}
for pkg, rtxt, _ in libs:
    if not pkg or pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            kind, typ, name, _ = parts
            types.setdefault(typ, []).append((kind, name))
    body = []
    for typ in sorted(types):
        body.append(f'  public static final class {typ} {{')
        for kind, name in types[typ]:
            body.append(f'    public static {kind} {name} = {value_of(typ, name, kind)};')
        body.append('  }')
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')

config = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w', encoding='utf-8') as f:
    f.write(f'android_resource_apk={os.path.abspath(os.path.join(work, "resources.ap_"))}\n')
    f.write(f'android_merged_manifest={os.path.abspath(manifest)}\n')
    f.write(f'android_custom_package={app_pkg}\n')
